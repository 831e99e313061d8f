/*
 * Immutable record of one bilingual dictionary word: id, Swahili and English terms, a definition
 * in each language, category, examples, synonyms and an integer difficulty. All eight strings are
 * checked for null on construction, and equality, hashing and toString use every field. A second
 * constructor fills defaulted trailing arguments from a bit mask and then delegates to the main
 * one.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class DictionaryEntry {
    public static final int $stable = 0;
    private final String category;
    private final int difficulty;
    private final String english;
    private final String englishDefinition;
    private final String examples;
    private final String id;
    private final String swahili;
    private final String swahiliDefinition;
    private final String synonyms;

    public DictionaryEntry(String id, String swahili, String english, String swahiliDefinition, String englishDefinition, String category, String examples, String synonyms, int i) {
        // Each string parameter is checked before any field is set, so a null argument throws and
        // no partly filled entry is produced.
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(swahili, "swahili");
        Intrinsics.checkNotNullParameter(english, "english");
        Intrinsics.checkNotNullParameter(swahiliDefinition, "swahiliDefinition");
        Intrinsics.checkNotNullParameter(englishDefinition, "englishDefinition");
        Intrinsics.checkNotNullParameter(category, "category");
        Intrinsics.checkNotNullParameter(examples, "examples");
        Intrinsics.checkNotNullParameter(synonyms, "synonyms");
        this.id = id;
        this.swahili = swahili;
        this.english = english;
        this.swahiliDefinition = swahiliDefinition;
        this.englishDefinition = englishDefinition;
        this.category = category;
        this.examples = examples;
        this.synonyms = synonyms;
        this.difficulty = i;
    }

    public DictionaryEntry(String str, String str2, String str3, String str4, String str5, String str6, String str7, String str8, int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        // Bits of i2 mark which trailing arguments take defaults: bit 64 replaces str7 (examples)
        // with an empty string, bit 128 replaces str8 (synonyms) with an empty string, and bit 256
        // replaces i (difficulty) with 1. For example, i2 = 320 (64 + 256) gives empty examples
        // and difficulty 1 but keeps the passed synonyms. The earlier strings have no default bits
        // and pass straight through, so the main constructor still checks them for null.
        this(str, str2, str3, str4, str5, str6, (i2 & 64) != 0 ? "" : str7, (i2 & 128) != 0 ? "" : str8, (i2 & 256) != 0 ? 1 : i);
    }

    public final String getId() {
        return this.id;
    }

    public final String getSwahili() {
        return this.swahili;
    }

    public final String getEnglish() {
        return this.english;
    }

    public final String getSwahiliDefinition() {
        return this.swahiliDefinition;
    }

    public final String getEnglishDefinition() {
        return this.englishDefinition;
    }

    public final String getCategory() {
        return this.category;
    }

    public final String getExamples() {
        return this.examples;
    }

    public final String getSynonyms() {
        return this.synonyms;
    }

    public final int getDifficulty() {
        return this.difficulty;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Uses instanceof; because the class is final, this matches only DictionaryEntry
        // instances.
        if (!(other instanceof DictionaryEntry)) {
            return false;
        }
        DictionaryEntry dictionaryEntry = (DictionaryEntry) other;
        // Intrinsics.areEqual compares by equals, and the && chain stops at the first field that
        // differs.
        return Intrinsics.areEqual(this.id, dictionaryEntry.id) && Intrinsics.areEqual(this.swahili, dictionaryEntry.swahili) && Intrinsics.areEqual(this.english, dictionaryEntry.english) && Intrinsics.areEqual(this.swahiliDefinition, dictionaryEntry.swahiliDefinition) && Intrinsics.areEqual(this.englishDefinition, dictionaryEntry.englishDefinition) && Intrinsics.areEqual(this.category, dictionaryEntry.category) && Intrinsics.areEqual(this.examples, dictionaryEntry.examples) && Intrinsics.areEqual(this.synonyms, dictionaryEntry.synonyms) && this.difficulty == dictionaryEntry.difficulty;
    }

    @Override
    public final int hashCode() {
        // Folds the eight string hashes in declaration order, multiplying the running value by 31
        // before adding each next one. It then multiplies that total by 31 once more and adds the
        // difficulty's hash; int overflow simply wraps. For example, with difficulty 2 the result
        // is 31 × (string hash chain) + 2.
        return Integer.hashCode(this.difficulty) + (((((((this.id.hashCode() * 31 + this.swahili.hashCode()) * 31 + this.english.hashCode()) * 31 + this.swahiliDefinition.hashCode()) * 31 + this.englishDefinition.hashCode()) * 31 + this.category.hashCode()) * 31 + this.examples.hashCode()) * 31 + this.synonyms.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        String str = this.id;
        String str2 = this.swahili;
        String str3 = this.english;
        String str4 = this.swahiliDefinition;
        String str5 = this.englishDefinition;
        String str6 = this.category;
        String str7 = this.examples;
        String str8 = this.synonyms;
        int i = this.difficulty;
        // Produces text of the form DictionaryEntry(id=…, swahili=…, …, difficulty=N), with fields
        // in constructor order.
        StringBuilder sb = new StringBuilder("DictionaryEntry(id=");
        sb.append(str);
        sb.append(", swahili=");
        sb.append(str2);
        sb.append(", english=");
        sb.append(str3).append(", swahiliDefinition=").append(str4).append(", englishDefinition=");
        sb.append(str5).append(", category=").append(str6).append(", examples=");
        sb.append(str7).append(", synonyms=").append(str8).append(", difficulty=");
        return sb.append(i).append(")").toString();
    }
}
