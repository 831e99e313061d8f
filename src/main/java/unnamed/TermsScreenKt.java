/*
 * Renders the terms-of-use screen as a Scaffold. Its top bar is built from onBack, and its body
 * shows the terms text in Swahili when Localizer reports "sw" and in English otherwise.
 * TermsScreen follows the restart-group pattern: it opens a group, works out whether onBack
 * changed, then either composes or skips. Finally it closes the group and registers a restarter so
 * the runtime can call it again with the same arguments.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import androidx.compose.material3.ScaffoldKt;
import androidx.compose.runtime.Composable;
import androidx.compose.runtime.ComposableTarget;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class TermsScreenKt {

/**
 * onBack must be non-null, and i carries the caller's change flags, whose low bits describe
 * onBack.
 */
@Composable
@ComposableTarget(applier = "androidx.compose.ui.UiComposable")
public static final void TermsScreen(final Function0 onBack, Composer composer, final int i) {
    Intrinsics.checkNotNullParameter(onBack, "onBack");
    // Every path must reach endRestartGroup below, so the skip branch also passes through it.
    Composer startRestartGroup = composer.startRestartGroup(1388868323);
    int i3 = i;
    // Zero in bits 1 and 2 means the caller did not report onBack's state, so the composer
    // compares the instance itself: the result is 4 if it differs from last time and 2 if it is
    // the same. For example, i = 0 with the same onBack gives i3 = 2.
    if ((i & 6) == 0) {
        int i2 = !startRestartGroup.changedInstance(onBack) ? 2 : 4;
        i3 = i2 | i;
    }
    // Composition is skipped only when onBack counts as unchanged ((i3 & 3) == 2) and the composer
    // allows skipping; otherwise the body runs.
    if ((i3 & 3) != 2 || !startRestartGroup.getSkipping()) {
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1388868323, i3, -1, "com.dortevio.elimika.ui.screens.TermsScreen (TermsScreen.kt:24)");
        }
        // The language is checked on every composition, so a change seen by Localizer shows up the
        // next time this runs; any value other than "sw" selects English.
        final String str = Localizer.getLanguage().equals("sw") ? "Masharti ya Matumizi (Terms of Use)\n\nTarehe ya Mwisho: Januari 2026\n\n1. Kukubali Masharti\nKwa kutumia Elimika App, unakubali masharti yafuatayo. Ikiwa hukubaliani na masharti haya, tafadhali usitumie app hii.\n\n2. Matumizi ya App\n\u2022 Elimika hutoa mitihani, past papers, matokeo, na notes kwa madhumuni ya kielimu tu\n\u2022 Haupaswi kutumia maudhui haya kibiashara bila idhini\n\u2022 Unahitajika kuzingatia sheria za haki za uandishi (copyright)\n\n3. Akaunti ya Mtumiaji\n\u2022 Unahitajika kutoa taarifa sahihi wakati wa kusajili\n\u2022 Wewe ni mwenye jukumu la kulinda nenosiri lako\n\u2022 Usishiriki akaunti yako na wengine\n\n4. Maudhui na Haki za Uandishi\n\u2022 Maudhui mengi yanayopatikana kwenye Elimika ni ya vyombo vya elimu vya umma\n\u2022 Elimika haidai umiliki wa mitihani ya NECTA au maudhui mengine ya serikali\n\u2022 Msaidizi wa AI (AI Tutor) hutoa majibu ya kielimu tu\n\n5. Huduma za AI Msaidizi\n\u2022 AI Msaidizi ni chombo cha kusaidia kujifunza\n\u2022 Majibu ya AI yanaweza kuwa na makosa; hakikisha kuchunguza kwa kina\n\u2022 Usitumie AI kwa shughuli zisizo halali\n\n6. Usambazaji wa Maudhui\n\u2022 Unaweza kushiriki maudhui lakini hakikisha umeshukuru chanzo\n\u2022 Usichanganye au ubadilishe maudhui kwa njia inayoweza kusababisha uongo\n\n7. Vikwazo\n\u2022 Usitumie app hii kwa madhumuni ya uharibifu au kusambaza virusi\n\u2022 Usijaribu kuingia bila idhini kwenye mifumo ya Elimika\n\u2022 Usitoe taarifa za uwongo au za kiudanganyifu\n\n8. Mabadiliko ya Masharti\n\u2022 Tunaweza kubadilisha masharti haya wakati wowote\n\u2022 Mabadiliko yataorodheshwa kwenye app\n\n9. Kusitisha Huduma\n\u2022 Tunaweza kusitisha akaunti yako ikiwa utakiuka masharti haya\n\u2022 Tunaweza kusimamisha huduma bila ilani\n\n10. Wasiliana Nasi\nIkiwa una maswali kuhusu masharti haya, wasiliana nasi kupitia:\n\u2022 WhatsApp: [Contact]\n\u2022 Email: support@studyapp.example\n\nKwa kutumia Elimika App, unakubali kufuata masharti yote yaliyotajwa hapo juu." : "Terms of Use\n\nLast Updated: January 2026\n\n1. Acceptance of Terms\nBy using the Elimika App, you agree to these terms and conditions. If you do not agree to these terms, please do not use this app.\n\n2. Use of the App\n\u2022 Elimika provides exams, past papers, results, and notes for educational purposes only\n\u2022 You may not use this content for commercial purposes without permission\n\u2022 You must respect copyright laws\n\n3. User Account\n\u2022 You must provide accurate information when registering\n\u2022 You are responsible for maintaining the security of your password\n\u2022 Do not share your account with others\n\n4. Content and Copyright\n\u2022 Most content available on Elimika is from public educational sources\n\u2022 Elimika does not claim ownership of NECTA exams or other government content\n\u2022 The AI Tutor provides educational responses only\n\n5. AI Tutor Services\n\u2022 The AI Tutor is a learning assistance tool\n\u2022 AI responses may contain errors; always verify information\n\u2022 Do not use AI for illegal activities\n\n6. Content Distribution\n\u2022 You may share content but must credit the source\n\u2022 Do not modify or alter content in ways that could spread misinformation\n\n7. Prohibited Activities\n\u2022 Do not use this app for destructive purposes or to distribute viruses\n\u2022 Do not attempt unauthorized access to Elimika systems\n\u2022 Do not provide false or misleading information\n\n8. Changes to Terms\n\u2022 We may modify these terms at any time\n\u2022 Changes will be posted in the app\n\n9. Termination\n\u2022 We may suspend your account if you violate these terms\n\u2022 We may discontinue services without notice\n\n10. Contact Us\nIf you have questions about these terms, contact us via:\n\u2022 WhatsApp: [Contact]\n\u2022 Email: support@studyapp.example\n\nBy using Elimika App, you agree to follow all terms stated above.";
        // Both slots are remembered composable lambdas, so the Scaffold receives stable slot
        // objects across recompositions while their bodies capture the current onBack and text.
        // The integer arguments are composer flags and must stay matched to the slots passed.
        ScaffoldKt.Scaffold_TvnljyQ(null, (Function2) ComposableLambdaKt.rememberComposableLambda(-691445601, true, new TermsScreenTopBar(onBack), startRestartGroup, 54), null, null, null, 0, 0L, 0L, null, (Function3) ComposableLambdaKt.rememberComposableLambda(1121674932, true, new TermsScreenContent(str), startRestartGroup, 54), startRestartGroup, 805306416, 509);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    } else {
        // Skipping leaves the previously emitted UI in place.
        startRestartGroup.skipToGroupEnd();
    }
    // endRestartGroup returns null when the runtime needs no restart for this scope. Otherwise,
    // updateScope stores a ScopeRestarter built from the original flags i, 13 and onBack, which
    // the runtime invokes to rerun this function.
    ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
    if (endRestartGroup != null) {
        endRestartGroup.updateScope(new ScopeRestarter(i, 13, onBack));
    }
}
}
