/*
 * Holds the app's current interface language as Compose state and maps text keys to Swahili or
 * English strings from a fixed in-memory table. translate reads languageState on each call, so
 * composables that call it during composition re-read their text when toggleLanguage flips that
 * state. toggleLanguage also writes the new code to SharedPreferences, but only once context has
 * been assigned. Nothing here reads that preference back, so a saved choice takes effect only when
 * something writes it into languageState. Language codes are plain strings: "en" selects English
 * and every other value selects Swahili.
 */
package unnamed

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * As a Kotlin object there is one instance per process, so languageState and context are shared by
 * every caller. Java code can reach the annotated functions without going through INSTANCE.
 */
object Localizer {
    /**
     * The initial "sw" makes Swahili the default until the value is changed. Because this is
     * Compose MutableState, any composition that reads the value subscribes to it and is
     * recomposed when it changes. Callers can assign any string here. An unexpected code such as
     * "fr" makes translate return Swahili, and the next toggle turns it into "sw".
     */
    val languageState: MutableState<String> = mutableStateOf("sw")
    /**
     * This field is stored as-is with no setter logic. While it is null, toggleLanguage still
     * switches the language for the running session but saves nothing. Once it is set,
     * toggleLanguage uses this context to open the preferences file.
     */
    var context: Context? = null

    /**
     * This returns the current language code straight from the state holder. Calling it inside a
     * composable therefore subscribes that composable to language changes, the same way translate
     * does.
     */
    @JvmStatic
    fun getLanguage() = languageState.value

    /**
     * Resolves a key against the table using the current language. For example,
     * translate("nav.ai") returns "Msaidizi" while the state is "sw" and "AI Tutor" while it is
     * "en". An unknown key such as "nav.unknown" comes back unchanged, so a missing entry shows
     * the raw key rather than failing or going blank.
     */
    @JvmStatic
    fun translate(key: String): String {
        // The elvis early return handles keys that are not in the table. Lookup is an exact,
        // case-sensitive string match, so "Nav.Home" would fall through to returning the key
        // itself.
        val pair = strings[key] ?: return key
        // Only the exact code "en" picks the second element of the pair. Any other value picks the
        // first, Swahili element, including "sw", an empty string or a typo. Some entries carry
        // the same text in both slots, such as "nav.saved", so switching language leaves those
        // strings unchanged.
        return if (getLanguage() == "en") pair.second else pair.first
    }

    /**
     * This cycles between the two supported codes, updates the observable state and then tries to
     * persist the choice. The state is written before the preferences, so the UI switches even
     * when persisting is skipped because no context has been set.
     */
    fun toggleLanguage() {
        // "sw" becomes "en", and every other value becomes "sw". So "en" goes back to "sw", and an
        // unexpected code such as "fr" also lands on "sw" rather than English.
        val newLang = if (getLanguage() == "sw") "en" else "sw"
        // Writing the state is what triggers recomposition of every composable that read
        // getLanguage or translate. Without this assignment the visible text would not change,
        // even if the preference were saved.
        languageState.value = newLang
        // Each step uses a safe call, so a null context skips persistence silently with no error
        // or log. MODE_PRIVATE keeps the preferences file readable only by this app, and the code
        // is stored under the key "lang". apply() updates the in-memory preferences at once and
        // writes to disk in the background without reporting whether that write failed.
        context?.getSharedPreferences("elimika_prefs", Context.MODE_PRIVATE)?.edit()?.putString("lang", newLang)?.apply()
    }

    // Key to (Swahili, English) text.
    private val strings = mapOf(
        "nav.home" to Pair("Nyumbani", "Home"),
        "nav.browse" to Pair("Chunguza", "Explore"),
        "nav.dictionary" to Pair("Kamusi", "Dictionary"),
        "nav.search" to Pair("Tafuta", "Search"),
        "nav.saved" to Pair("Saved", "Saved"),
        "nav.ai" to Pair("Msaidizi", "AI Tutor"),
        "update.title" to Pair("Toleo Jipya Lipo", "Update Available"),
        "update.text" to Pair("Pakua toleo jipya la Elimika:", "Download the new version of Elimika:"),
        "update.now" to Pair("Sasisha", "Update"),
        "update.later" to Pair("Baadaye", "Later"),
        "announcement.ok" to Pair("Sawa", "OK"),
        "announcement.close" to Pair("Funga", "Close"),
        "disclaimer.title" to Pair("Tahadhari", "Disclaimer"),
        "disclaimer.accept" to Pair("Nimeelewa", "I understand"),

        "home.title" to Pair("Elimika", "Elimika"),
        "home.subtitle" to Pair(
            "Mitihani, past papers, matokeo na notes — sehemu moja.",
            "Exams, past papers, results and notes — all in one place."
        ),
        "common.loadMore" to Pair("Pakua zaidi", "Load more"),
        "common.retry" to Pair("Jaribu tena", "Try again"),
        "common.loadFailed" to Pair("Imeshindwa kupakia", "Failed to load"),

        "common.back" to Pair("Nyuma", "Back"),
        "search.title" to Pair("Tafuta", "Search"),
        "search.placeholder" to Pair("Andika: necta 2024, form four, matokeo…", "Try: necta 2024, form four, results…"),
        "search.hint" to Pair("Andika neno la kutafuta hapo juu.", "Type a keyword above to search."),
        "search.none" to Pair("Hakuna kilichopatikana kwa", "No results for"),
        "browse.title" to Pair("Chunguza", "Explore"),
        "browse.subtitle" to Pair("Chagua chanzo kisha kategoria.", "Pick a source, then a category."),
        "category.empty" to Pair("Hakuna posts kwenye kategoria hii.", "No posts in this category."),
        "detail.notFound" to Pair("Post haikupatikana.", "Post not found."),
        "detail.download" to Pair("Pakua", "Download"),
        "detail.openOriginal" to Pair("Fungua asili", "Open original"),
        "detail.downloads" to Pair("Vipakuliwa", "Downloads"),
        "detail.downloadStarted" to Pair("Upakuaji umeanza…", "Download started…"),
        "ai.title" to Pair("Msaidizi wa Elimika", "Elimika AI Tutor"),
        "ai.subtitle" to Pair("Uliza swali lolote la shule.", "Ask any study question."),
        "ai.placeholder" to Pair("Andika swali lako…", "Type your question…"),
        "ai.send" to Pair("Tuma", "Send"),
        "ai.empty" to Pair("Anza kwa kuandika swali hapa chini.", "Start by typing a question below."),
        "ai.thinking" to Pair("Anafikiria…", "Thinking…"),
        "ai.configure" to Pair(
            "Msaidizi hajawashwa. Nenda Mipangilio → weka AI Key (Groq) ili afanye kazi hata bila mtandao wa tovuti.",
            "Tutor not set up. Go to Settings → add an AI Key (Groq) so it works even when the website is down."
        ),
        "ai.serverUrl" to Pair("Anwani ya seva ya Elimika (https://…)", "Elimika server URL (https://…)"),
        "ai.save" to Pair("Hifadhi", "Save"),
        "ai.error" to Pair("Hitilafu ya mtandao au seva.", "Network or server error."),
        "settings.title" to Pair("Mipangilio", "Settings"),
        "settings.general" to Pair("Ujumla", "General"),
        "settings.language" to Pair("Lugha", "Language"),
        "settings.aiServer" to Pair("Msaidizi (AI)", "AI Tutor"),
        "settings.aiServerHint" to Pair(
            "URL ya Elimika (hiari). Msaidizi hujaribu hii kwanza.",
            "Elimika URL (optional). The tutor tries this first."
        ),
        "settings.aiKey" to Pair("AI Key (Groq)", "AI Key (Groq)"),
        "settings.aiKeyHint" to Pair(
            "Pata bure: console.groq.com/keys. Ikiwekwa, Msaidizi hufanya kazi moja kwa moja hata tovuti ikiwa chini. Key huhifadhiwa kwenye simu yako tu.",
            "Get one free at console.groq.com/keys. When set, the tutor works directly even if the website is down. The key is stored only on your device."
        ),
        "settings.getKey" to Pair("Pata AI Key (bure)", "Get an AI Key (free)"),
        "settings.saved" to Pair("Imehifadhiwa", "Saved"),
        "settings.about" to Pair("Kuhusu", "About"),
        "settings.version" to Pair("Toleo", "Version"),
        "settings.share" to Pair("Shiriki app", "Share app"),
        "settings.shareText" to Pair("Pakua Elimika — mitihani, past papers, matokeo na notes bila malipo!", "Get Elimika — free exams, past papers, results and notes!"),
        "settings.rate" to Pair("Tathmini app", "Rate app"),
        "settings.contact" to Pair("Wasiliana nasi (WhatsApp)", "Contact us (WhatsApp)"),
        "settings.contactEmail" to Pair("Barua pepe", "Email"),
        "settings.privacy" to Pair("Sera ya faragha", "Privacy policy"),
        "settings.privacyText" to Pair(
            "Sera ya Faragha (Privacy Policy)\n\n1. Ukusanyaji wa Taarifa\nTunakusanya taarifa chache sana ili kuboresha huduma yetu na kukuwezesha kutumia app vizuri. Hii inajumuisha historia ya utafutaji na matumizi ya AI Msaidizi.\n\n2. Matumizi ya Taarifa\nTaarifa zako zinatumika kuboresha uzoefu wako ndani ya Elimika App pekee. Taarifa nyingi zinahifadhiwa kwenye simu yako (Local Storage) na hatugawi taarifa zako binafsi kwa wahusika wengine bila ridhaa yako.\n\n3. Usalama wa Data\nTunatumia mbinu za kisasa za usalama kulinda taarifa zako unapounganishwa na intaneti kupata mitihani na huduma za AI.\n\n4. Mabadiliko ya Sera\nTunaweza kufanya mabadiliko kwenye sera hii mara kwa mara. Ukipata tatizo lolote, tafadhali wasiliana nasi kupitia sehemu ya Msaada (Support).",
            "Privacy Policy\n\n1. Information Collection\nWe collect minimal information to improve our services and your experience. This includes search history and AI Tutor usage.\n\n2. Use of Information\nYour information is used solely to enhance your experience within the Elimika App. Most data is stored locally on your device, and we do not share your personal information with third parties without your consent.\n\n3. Data Security\nWe use modern security practices to protect your data when connected to the internet for exams and AI services.\n\n4. Policy Changes\nWe may update this policy periodically. If you encounter any issues, please contact us via the Support section."
        ),
        "settings.support" to Pair("Msaada", "Support"),
        "settings.madeBy" to Pair("Imetengenezwa na Sam Rivers", "Made by Sam Rivers"),
        "settings.show" to Pair("Onyesha", "Show"),
        "settings.hide" to Pair("Ficha", "Hide"),
        "home.notifications" to Pair("Arifa", "Notifications"),
        "home.dictionary" to Pair("Kamusi", "Dictionary"),
        "notif.title" to Pair("Arifa", "Notifications"),
        "notif.empty" to Pair("Hakuna arifa bado.", "No notifications yet."),
        "notif.clear" to Pair("Futa zote", "Clear all"),
        "search.recent" to Pair("Utafutaji wa hivi karibuni", "Recent searches"),
        "search.clear" to Pair("Futa", "Clear"),
        "ai.history" to Pair("Historia", "History"),
        "ai.newChat" to Pair("Mazungumzo mapya", "New chat"),
        "ai.noHistory" to Pair("Bado hakuna mazungumzo.", "No conversations yet."),
        "ai.delete" to Pair("Futa", "Delete"),
        "ai.loginRequired" to Pair("Ingia ili kutumia AI", "Login to use AI"),
        "ai.loginRequiredDesc" to Pair("Lazima uwe na akaunti ili kutumia Msaidizi wa AI. Tafadhali ingia au unda akaunti mpya.", "You need an account to use the AI Tutor. Please log in or create a new account."),

        // Onboarding
        "onboarding.next" to Pair("Endelea", "Next"),
        "onboarding.start" to Pair("Anza", "Get Started"),
        "onboarding.skip" to Pair("Ruka", "Skip"),
        "onboarding.slide1.title" to Pair("Elimu Kiganjani", "Education at your Fingertips"),
        "onboarding.slide1.desc" to Pair("Tafuta na pakua mitihani, notes, na syllabus mbalimbali kwa urahisi zaidi.", "Find and download exams, notes, and syllabuses with ease."),
        "onboarding.slide2.title" to Pair("Kikundi cha Jamii & AI", "Community Chat & AI"),
        "onboarding.slide2.desc" to Pair("Jiunga na vikundi vya kusoma, jadili masomo na wanafunzi wengine, na pata msaada wa AI Msaidizi wetu.", "Join study groups, discuss subjects with other students, and get help from our AI Tutor."),
        "onboarding.slide3.title" to Pair("Soma Nje ya Mtandao", "Read Offline"),
        "onboarding.slide3.desc" to Pair("Hifadhi mitihani (Saved) na uisome wakati wowote hata kama huna intaneti.", "Save exams and read them anytime even without an internet connection."),
        "onboarding.slide4.title" to Pair("Linda Kumbukumbu Zako!", "Protect Your Data!"),
        "onboarding.slide4.desc" to Pair("Unda akaunti ili kutunza 'Bookmarks' zako na progress kwenye wingu (Cloud). Unaweza pia kuendelea bila akaunti.", "Create an account to securely sync your Bookmarks and progress to the cloud. You can also continue as a guest."),
        "onboarding.loginBtn" to Pair("Unda Akaunti / Ingia", "Create Account / Login"),
        "onboarding.guestBtn" to Pair("Endelea kama Mgeni", "Continue as Guest"),

        // Login / Register
        "auth.loginTitle" to Pair("Ingia", "Login"),
        "auth.registerTitle" to Pair("Unda Akaunti", "Register"),
        "auth.welcomeBack" to Pair("Karibu tena!", "Welcome back!"),
        "auth.welcomeNew" to Pair("Karibu Elimika!", "Welcome to Elimika!"),
        "auth.email" to Pair("Barua pepe au Namba ya simu", "Email or Phone number"),
        "auth.password" to Pair("Nenosiri", "Password"),
        "auth.loginBtn" to Pair("Ingia", "Login"),
        "auth.registerBtn" to Pair("Unda Akaunti", "Register"),
        "auth.noAccount" to Pair("Hauna akaunti? Unda sasa", "Don't have an account? Register"),
        "auth.hasAccount" to Pair("Unayo akaunti? Ingia", "Already have an account? Login"),
        "auth.continueGoogle" to Pair("Endelea na Google", "Continue with Google"),
        "auth.or" to Pair("AU", "OR"),
        "auth.fillAll" to Pair("Tafadhali jaza taarifa zote", "Please fill all fields"),
        "auth.failed" to Pair("Imeshindikana", "Failed"),

        // Profile
        "profile.title" to Pair("Profile & Maendeleo", "Profile & Progress"),
        "profile.progress" to Pair("Maendeleo Yako", "Your Progress"),
        "profile.streak" to Pair("Siku mfululizo", "Streak (days)"),
        "profile.articles" to Pair("Makala zilizosomwa", "Articles read"),
        "profile.account" to Pair("Akaunti", "Account"),
        "profile.guestTitle" to Pair("Uko katika mfumo wa Mgeni.", "You are in Guest Mode."),
        "profile.guestDesc" to Pair("Data zako zinahifadhiwa kwenye simu tu. Unda akaunti ili kuzitunza salama mtandaoni.", "Your data is stored locally. Create an account to back it up securely."),
        "profile.loginBtn" to Pair("Unda Akaunti / Ingia", "Create Account / Login"),
        "profile.loggedInAs" to Pair("Umeingia kama:", "Logged in as:"),
        "profile.signOut" to Pair("Toka", "Sign Out"),

        // Reading Reminder
        "reminder.title" to Pair("Kikumbusho cha Kusoma", "Reading Reminder"),
        "reminder.header" to Pair("Nikumbushe Kusoma", "Remind Me to Read"),
        "reminder.description" to Pair("Weka wakati wa kukumbushwa kusoma kila siku", "Set a time to be reminded to read daily"),
        "reminder.enable" to Pair("Washa Kikumbusho", "Enable Reminder"),
        "reminder.enableDesc" to Pair("Pata arifa wakati uliochagua", "Get notified at your chosen time"),
        "reminder.time" to Pair("Wakati", "Time"),
        "reminder.days" to Pair("Siku", "Days"),
        "reminder.message" to Pair("Ujumbe wa Kikumbusho", "Reminder Message"),
        "reminder.messagePlaceholder" to Pair("Andika ujumbe wako wa kikumbusho...", "Write your reminder message..."),
        "reminder.options" to Pair("Chaguo", "Options"),
        "reminder.sound" to Pair("Sauti", "Sound"),
        "reminder.vibration" to Pair("Mtetemo", "Vibration"),
        "reminder.selectDays" to Pair("Tafadhali chagua angalau siku moja", "Please select at least one day"),
        "reminder.permissionTitle" to Pair("Ruhusa ya Alarm Inahitajika", "Alarm Permission Required"),
        "reminder.permissionMessage" to Pair("Ili kuweka vikumbusho sahihi, app inahitaji ruhusa ya kuweka alarm. Tafadhali ruhusu katika mipangilio.", "To set accurate reminders, the app needs permission to schedule alarms. Please allow it in settings."),
        "reminder.openSettings" to Pair("Fungua Mipangilio", "Open Settings"),
        "reminder.sunday" to Pair("Jumapili", "Sunday"),
        "reminder.monday" to Pair("Jumatatu", "Monday"),
        "reminder.tuesday" to Pair("Jumanne", "Tuesday"),
        "reminder.wednesday" to Pair("Jumatano", "Wednesday"),
        "reminder.thursday" to Pair("Alhamisi", "Thursday"),
        "reminder.friday" to Pair("Ijumaa", "Friday"),
        "reminder.saturday" to Pair("Jumamosi", "Saturday"),
        "reminder.autoOpen" to Pair("Fungua App Moja Kwa Moja", "Auto-open App"),
        "reminder.autoOpenDesc" to Pair("Fungua app wakati muda ukifika", "Open app when time arrives"),
        "reminder.reminder_title" to Pair("Vikumbusho vya Kusoma", "Reading Reminders"),
        "reminder.enable_reminders" to Pair("Washa Vikumbusho", "Enable Reminders"),
        "reminder.enable_reminders_desc" to Pair("Pata kikumbusho cha kusoma kwa wakati uliochagua", "Get a reading reminder at your chosen time"),
        "reminder.reminder_time" to Pair("Wakati wa Kikumbusho", "Reminder Time"),
        "reminder.reminder_time_desc" to Pair("Gusa kubadilisha wakati", "Tap to change the time"),
        "reminder.repeats" to Pair("Rudia Kila Wiki", "Repeat Weekly"),
        "reminder.repeats_desc" to Pair("Kikumbusho kwa siku ulizochagua tu", "Remind only on the days you choose"),
        "reminder.select_days" to Pair("Chagua Siku", "Choose Days"),
        "reminder.select_days_desc" to Pair("Siku za kukumbushwa kusoma", "Days to be reminded to read"),
        "reminder.test_notification" to Pair("Jaribu Kikumbusho", "Test Reminder"),
        "reminder.test_confirm" to Pair("Tuma kikumbusho cha majaribio sasa?", "Send a test reminder now?"),
        "reminder.test_sent" to Pair("Kikumbusho cha majaribio kimetumwa", "Test reminder sent"),

        // Performance Predictor
        "predictor.title" to Pair("Utabiri wa Ufaulu", "Performance Predictor"),
        "predictor.header" to Pair("Utabiri Wako", "Your Prediction"),
        "predictor.description" to Pair("Ona utab to ya matokeo yako kulingana na masomo yako", "See predicted results based on your studies"),
        "predictor.level" to Pair("Kiwango Chako", "Your Level"),
        "predictor.yourPrediction" to Pair("Matokeo Yanayotarajiwa", "Expected Results"),
        "predictor.recommendations" to Pair("Mapendekezo", "Recommendations"),
        "predictor.refresh" to Pair("Sasisha Utabiri", "Refresh Prediction"),
        "predictor.disclaimer" to Pair("📊 Utabiri huu unategemea usomaji wako. Ongeza bidii kupata matokeo bora zaidi!", "📊 This prediction is based on your reading habits. Study more for better results!"),
        "predictor.selectLevel" to Pair("Chagua Kiwango Chako", "Select Your Level"),
        "predictor.levelPrimary" to Pair("Shule ya Msingi", "Primary School"),
        "predictor.levelSecondary" to Pair("Sekondari (Form 1-6)", "Secondary (Form 1-6)"),
        "predictor.levelCollege" to Pair("Chuo (Diploma/Certificate)", "College (Diploma/Certificate)"),
        "predictor.levelUniversity" to Pair("Chuo Kikuu (Degree)", "University (Degree)"),
        "predictor.levelOther" to Pair("Nyingine", "Other"),
        "predictor.noData" to Pair("Hakuna Taarifa", "No Data Available"),
        "predictor.noDataMessage" to Pair("Hujasoma chochote bado. Anza kusoma ili kuona utabiri wako!", "You haven't studied anything yet. Start reading to see your prediction!"),
        "predictor.startStudying" to Pair("Anza Kusoma Sasa", "Start Studying Now"),
        "common.cancel" to Pair("Ghairi", "Cancel")
    )
}
