/*
 * Holds a fixed, in-memory catalog of formula entries for mathematics, physics, chemistry and
 * biology, written in Swahili with English glosses, and builds it once when the class is
 * initialized. Each subject has its own static list, and callers reach the lists only through two
 * static methods. allFormulas joins the lists into one fresh ArrayList in the order mathematics,
 * physics, chemistry, biology. formulasByCategory builds that joined list and keeps only the
 * entries whose category matches the argument. Nothing changes the lists after initialization, so
 * the two methods can be called in any order and as often as needed.
 */
package unnamed;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Each FormulaData entry passes its arguments by position: an id string, a CategoryModel, a topic
 * heading, a display title, the formula text, a list of symbol-and-meaning pairs, an example and
 * notes, followed by a default mask and a trailing null for the Kotlin default-argument
 * constructor. Arguments are counted from zero, so bit 6 (value 64) stands for the example and bit
 * 7 (value 128) for the notes. A mask of 192 is 64 + 128, so both fall back to their defaults.
 * Entries with only eleven arguments and no mask, such as SOH CAH TOA, supply both texts
 * themselves. The symbol meanings form a list of pairs, not a map, so a repeated label is kept,
 * such as the two "Pia:" rows under the trigonometric identities.
 */
public final class FormulaCatalog {

    /**
     * Java runs static initializers in the order they appear, so this instance is created before
     * any formula list below is assigned. The constructor is empty, so that causes no problem now.
     * If the constructor ever read a list, it would see null.
     */
    public static final FormulaCatalog INSTANCE = new FormulaCatalog();

    // Entries ending in (mask, null) leave the example and/or notes to the constructor's defaults.
    private static final List<FormulaData> mathFormulas = CollectionsKt.listOf(
            new FormulaData("math_area_circle", CategoryModel.MATHEMATICS, "Jeometria", "Eneo la Duara", "A = πr²", CollectionsKt.listOf(TuplesKt.to("A", "Eneo (Area)"), TuplesKt.to("π", "Pi (3.14159...)"), TuplesKt.to("r", "Radius (Nusu kipenyo)")), "Kwa duara lenye radius 7cm:\nA = π × 7² = 3.14 × 49 = 153.86 cm²", null, 128, null),
            new FormulaData("math_circumference", CategoryModel.MATHEMATICS, "Jeometria", "Mzunguko wa Duara", "C = 2πr au C = πd", CollectionsKt.listOf(TuplesKt.to("C", "Mzunguko (Circumference)"), TuplesKt.to("r", "Radius"), TuplesKt.to("d", "Kipenyo (Diameter)")), "Kwa radius 5cm:\nC = 2 × 3.14 × 5 = 31.4 cm", null, 128, null),
            new FormulaData("math_area_triangle", CategoryModel.MATHEMATICS, "Jeometria", "Eneo la Pembetatu", "A = ½bh", CollectionsKt.listOf(TuplesKt.to("A", "Eneo"), TuplesKt.to("b", "Base (Msingi)"), TuplesKt.to("h", "Height (Urefu)")), "Base = 10cm, Height = 6cm:\nA = ½ × 10 × 6 = 30 cm²", null, 128, null),
            new FormulaData("math_pythagoras", CategoryModel.MATHEMATICS, "Jeometria", "Nadharia ya Pythagoras", "a² + b² = c²", CollectionsKt.listOf(TuplesKt.to("a, b", "Pande za pembetatu zenye pembe ya 90°"), TuplesKt.to("c", "Hypotenuse (upande mrefu)")), "Kwa pande 3 na 4:\nc² = 3² + 4² = 9 + 16 = 25\nc = 5", null, 128, null),
            new FormulaData("math_quadratic", CategoryModel.MATHEMATICS, "Aljebra", "Quadratic Formula", "x = [-b ± √(b² - 4ac)] / 2a", CollectionsKt.listOf(TuplesKt.to("a, b, c", "Coefficients katika ax² + bx + c = 0"), TuplesKt.to("x", "Suluhisho (Solution)")), "Kwa x² + 5x + 6 = 0:\na=1, b=5, c=6\nx = [-5 ± √(25-24)] / 2 = -2 au -3", null, 128, null),
            new FormulaData("math_volume_cylinder", CategoryModel.MATHEMATICS, "Ujazo", "Ujazo wa Cylinder", "V = πr²h", CollectionsKt.listOf(TuplesKt.to("V", "Ujazo (Volume)"), TuplesKt.to("r", "Radius ya msingi"), TuplesKt.to("h", "Urefu")), "r = 3cm, h = 10cm:\nV = 3.14 × 3² × 10 = 282.6 cm³", null, 128, null),
            new FormulaData("math_volume_sphere", CategoryModel.MATHEMATICS, "Ujazo", "Ujazo wa Tufe", "V = (4/3)πr³", CollectionsKt.listOf(TuplesKt.to("V", "Ujazo"), TuplesKt.to("r", "Radius")), "Kwa r = 6cm:\nV = 4/3 × 3.14 × 6³ = 904.32 cm³", null, 128, null),
            new FormulaData("math_slope", CategoryModel.MATHEMATICS, "Coordinate Geometry", "Slope (Mteremko)", "m = (y₂ - y₁) / (x₂ - x₁)", CollectionsKt.listOf(TuplesKt.to("m", "Slope"), TuplesKt.to("(x₁, y₁)", "Pointi ya kwanza"), TuplesKt.to("(x₂, y₂)", "Pointi ya pili")), null, null, 192, null),
            new FormulaData("math_compound_interest", CategoryModel.MATHEMATICS, "Riba", "Riba ya Mchanganyiko", "A = P(1 + r/n)^(nt)", CollectionsKt.listOf(TuplesKt.to("A", "Jumla ya Fedha baadaye"), TuplesKt.to("P", "Principal (Mtaji wa awali)"), TuplesKt.to("r", "Kiwango cha riba"), TuplesKt.to("n", "Idadi ya mara riba inakokotwa kwa mwaka"), TuplesKt.to("t", "Muda kwa miaka")), null, null, 192, null),
            new FormulaData("math_simple_interest", CategoryModel.MATHEMATICS, "Riba", "Riba Rahisi (Simple Interest)", "I = PRT/100", CollectionsKt.listOf(TuplesKt.to("I", "Riba"), TuplesKt.to("P", "Principal (Mtaji)"), TuplesKt.to("R", "Rate % kwa mwaka"), TuplesKt.to("T", "Muda (miaka)")), "P=50000, R=10%, T=2:\nI = 50000×10×2/100 = 10,000 TZS", null, 128, null),
            new FormulaData("math_soh_cah_toa", CategoryModel.MATHEMATICS, "Trigonometri", "SOH CAH TOA", "sin θ = O/H   cos θ = A/H   tan θ = O/A", CollectionsKt.listOf(TuplesKt.to("O", "Opposite (Upande mbele wa pembe)"), TuplesKt.to("A", "Adjacent (Upande karibu na pembe)"), TuplesKt.to("H", "Hypotenuse (Upande mrefu)")), "Pembe = 30°, H = 10cm:\nO = sin30° × 10 = 0.5 × 10 = 5cm", "SOH = Sin Opposite Hypotenuse\nCAH = Cos Adjacent Hypotenuse\nTOA = Tan Opposite Adjacent"),
            new FormulaData("math_sine_rule", CategoryModel.MATHEMATICS, "Trigonometri", "Sheria ya Sine", "a/sinA = b/sinB = c/sinC", CollectionsKt.listOf(TuplesKt.to("a, b, c", "Pande za pembetatu"), TuplesKt.to("A, B, C", "Pembe zinazokabili pande hizo")), "a/sin60° = 10/sin90°\na = 10 × sin60° = 8.66cm", "Tumia ukipewa pembe 2 na upande 1 (AAS au ASA)"),
            new FormulaData("math_cosine_rule", CategoryModel.MATHEMATICS, "Trigonometri", "Sheria ya Cosine", "a² = b² + c² - 2bc·cosA", CollectionsKt.listOf(TuplesKt.to("a", "Upande unaotafutwa"), TuplesKt.to("b, c", "Pande zinazojulikana"), TuplesKt.to("A", "Pembe kati ya b na c")), "b=5, c=7, A=60°:\na² = 25+49 - 2×5×7×cos60° = 39\na = 6.24", "Tumia ukipewa pande 3 au pande 2 na pembe moja (SAS)"),
            new FormulaData("math_trig_identities", CategoryModel.MATHEMATICS, "Trigonometri", "Utambulisho wa Trigonometri", "sin²θ + cos²θ = 1", CollectionsKt.listOf(TuplesKt.to("Pia:", "tan θ = sinθ/cosθ"), TuplesKt.to("Na:", "1 + tan²θ = sec²θ"), TuplesKt.to("Pia:", "1 + cot²θ = cosec²θ")), null, null, 192, null),
            new FormulaData("math_area_sine", CategoryModel.MATHEMATICS, "Trigonometri", "Eneo la Pembetatu (Sine)", "Area = ½ab·sinC", CollectionsKt.listOf(TuplesKt.to("a, b", "Pande mbili zinazojulikana"), TuplesKt.to("C", "Pembe kati ya pande hizo")), "a=8, b=6, C=30°:\nArea = ½×8×6×sin30° = 12 cm²", null, 128, null),
            new FormulaData("math_log_definition", CategoryModel.MATHEMATICS, "Logarithm", "Ufafanuzi wa Logarithm", "log_b(x) = y  ⟺  b^y = x", CollectionsKt.listOf(TuplesKt.to("b", "Base ya logarithm"), TuplesKt.to("x", "Nambari (argument)"), TuplesKt.to("y", "Jibu la logarithm")), "log₂(8) = 3  kwa sababu  2³ = 8", null, 128, null),
            new FormulaData("math_log_laws", CategoryModel.MATHEMATICS, "Logarithm", "Sheria za Logarithm", "log(AB) = logA + logB\nlog(A/B) = logA - logB\nlog(Aⁿ) = n·logA", CollectionsKt.listOf(TuplesKt.to("Sheria 1", "Zidisha → Jumlisha logarithm"), TuplesKt.to("Sheria 2", "Gawanya → Toa logarithm"), TuplesKt.to("Sheria 3", "Nguvu → Zidisha na nguvu")), "log(2×8) = log2 + log8 = 0.301 + 0.903 = log16", null, 128, null),
            new FormulaData("math_change_base", CategoryModel.MATHEMATICS, "Logarithm", "Kubadilisha Msingi (Change of Base)", "log_a(x) = log(x) / log(a)", CollectionsKt.listOf(TuplesKt.to("a", "Msingi mpya"), TuplesKt.to("x", "Nambari"), TuplesKt.to("log", "Logarithm yoyote (kawaida log₁₀ au ln)")), "log₂(10) = log(10)/log(2) = 1/0.301 ≈ 3.322", null, 128, null),
            new FormulaData("math_ap_nth", CategoryModel.MATHEMATICS, "Mfululizo (AP)", "AP — Neno la n (nth term)", "Tₙ = a + (n-1)d", CollectionsKt.listOf(TuplesKt.to("Tₙ", "Neno la n"), TuplesKt.to("a", "Neno la kwanza"), TuplesKt.to("d", "Common difference (tofauti sawa)"), TuplesKt.to("n", "Nambari ya neno")), "AP: 3, 7, 11, ... → a=3, d=4\nT₅ = 3+(5-1)×4 = 19", null, 128, null),
            new FormulaData("math_ap_sum", CategoryModel.MATHEMATICS, "Mfululizo (AP)", "AP — Jumla ya Maneno n (Sum)", "Sₙ = n/2 × [2a + (n-1)d]\nau Sₙ = n/2 × (a + l)", CollectionsKt.listOf(TuplesKt.to("Sₙ", "Jumla ya maneno n"), TuplesKt.to("a", "Neno la kwanza"), TuplesKt.to("l", "Neno la mwisho"), TuplesKt.to("d", "Common difference"), TuplesKt.to("n", "Idadi ya maneno")), "Jumla ya 1+2+3+...+100:\nS = 100/2×(1+100) = 5050", null, 128, null),
            new FormulaData("math_gp_nth", CategoryModel.MATHEMATICS, "Mfululizo (GP)", "GP — Neno la n (nth term)", "Tₙ = a × r^(n-1)", CollectionsKt.listOf(TuplesKt.to("Tₙ", "Neno la n"), TuplesKt.to("a", "Neno la kwanza"), TuplesKt.to("r", "Common ratio (uwiano sawa)"), TuplesKt.to("n", "Nambari ya neno")), "GP: 2, 6, 18, ... → a=2, r=3\nT₄ = 2×3³ = 54", null, 128, null),
            new FormulaData("math_gp_sum", CategoryModel.MATHEMATICS, "Mfululizo (GP)", "GP — Jumla ya Maneno n", "Sₙ = a(rⁿ - 1)/(r - 1)  kama r > 1\nSₙ = a(1 - rⁿ)/(1 - r)  kama r < 1", CollectionsKt.listOf(TuplesKt.to("a", "Neno la kwanza"), TuplesKt.to("r", "Common ratio"), TuplesKt.to("n", "Idadi ya maneno")), null, null, 192, null),
            new FormulaData("math_mean", CategoryModel.MATHEMATICS, "Takwimu (Statistics)", "Wastani (Mean)", "x\u0304 = Σx / n", CollectionsKt.listOf(TuplesKt.to("x\u0304", "Wastani (Mean)"), TuplesKt.to("Σx", "Jumla ya data zote"), TuplesKt.to("n", "Idadi ya data")), "Data: 4, 8, 6, 10, 12\nx\u0304 = (4+8+6+10+12)/5 = 40/5 = 8", null, 128, null),
            new FormulaData("math_variance_std", CategoryModel.MATHEMATICS, "Takwimu (Statistics)", "Variance na Standard Deviation", "σ² = Σ(x - x\u0304)² / n\nσ = √[Σ(x - x\u0304)² / n]", CollectionsKt.listOf(TuplesKt.to("σ²", "Variance"), TuplesKt.to("σ", "Standard Deviation"), TuplesKt.to("x", "Kila thamani ya data"), TuplesKt.to("x\u0304", "Wastani"), TuplesKt.to("n", "Idadi ya data")), null, null, 192, null),
            new FormulaData("math_probability", CategoryModel.MATHEMATICS, "Uwezekano (Probability)", "Uwezekano Msingi", "P(A) = n(A) / n(S)", CollectionsKt.listOf(TuplesKt.to("P(A)", "Uwezekano wa tukio A"), TuplesKt.to("n(A)", "Idadi ya matukio ya A"), TuplesKt.to("n(S)", "Jumla ya matukio yote")), "Kukatua 6 kwenye dau:\nP(6) = 1/6", "0 ≤ P(A) ≤ 1\nP(A') = 1 - P(A)"),
            new FormulaData("math_prob_combined", CategoryModel.MATHEMATICS, "Uwezekano (Probability)", "Uwezekano wa Matukio Mawili", "P(A∪B) = P(A) + P(B) - P(A∩B)\nP(A∩B) = P(A) × P(B)  (kama ni huru)", CollectionsKt.listOf(TuplesKt.to("P(A∪B)", "A au B kutokea"), TuplesKt.to("P(A∩B)", "A na B kutokea pamoja")), null, null, 192, null),
            new FormulaData("math_midpoint", CategoryModel.MATHEMATICS, "Coordinate Geometry", "Pointi ya Katikati (Midpoint)", "M = ((x₁+x₂)/2, (y₁+y₂)/2)", CollectionsKt.listOf(TuplesKt.to("M", "Pointi ya katikati"), TuplesKt.to("(x₁,y₁)", "Pointi ya kwanza"), TuplesKt.to("(x₂,y₂)", "Pointi ya pili")), "A(2,4) na B(8,10):\nM = ((2+8)/2, (4+10)/2) = (5, 7)", null, 128, null),
            new FormulaData("math_distance", CategoryModel.MATHEMATICS, "Coordinate Geometry", "Umbali Kati ya Pointi Mbili", "d = √[(x₂-x₁)² + (y₂-y₁)²]", CollectionsKt.listOf(TuplesKt.to("d", "Umbali"), TuplesKt.to("(x₁,y₁)", "Pointi ya kwanza"), TuplesKt.to("(x₂,y₂)", "Pointi ya pili")), "A(1,1) na B(4,5):\nd = √[(4-1)²+(5-1)²] = √(9+16) = 5", null, 128, null),
            new FormulaData("math_line_equation", CategoryModel.MATHEMATICS, "Coordinate Geometry", "Mstari Ulio Wazi (Line Equation)", "y = mx + c", CollectionsKt.listOf(TuplesKt.to("m", "Slope (Mteremko)"), TuplesKt.to("c", "y-intercept (Pointi ya kukata mhimili wa y)"), TuplesKt.to("y, x", "Kuratibu za pointi yoyote kwenye mstari")), null, "Perpendicular lines: m₁ × m₂ = -1\nParallel lines: m₁ = m₂", 64, null),
            new FormulaData("math_sets", CategoryModel.MATHEMATICS, "Nadharia ya Makundi (Sets)", "Fomula ya Makundi Mawili", "n(A∪B) = n(A) + n(B) - n(A∩B)", CollectionsKt.listOf(TuplesKt.to("n(A∪B)", "Jumla ya vipengele vyote"), TuplesKt.to("n(A)", "Vipengele vya kundi A"), TuplesKt.to("n(B)", "Vipengele vya kundi B"), TuplesKt.to("n(A∩B)", "Vipengele vya makundi yote mawili")), "n(A)=30, n(B)=25, n(A∩B)=10:\nn(A∪B) = 30+25-10 = 45", null, 128, null),
            new FormulaData("math_difference_squares", CategoryModel.MATHEMATICS, "Aljebra", "Tofauti ya Miraba (Difference of Squares)", "a² - b² = (a+b)(a-b)", CollectionsKt.listOf(TuplesKt.to("a, b", "Maneno mawili")), "x² - 9 = (x+3)(x-3)", null, 128, null),
            new FormulaData("math_perfect_square", CategoryModel.MATHEMATICS, "Aljebra", "Mraba Kamili (Perfect Square)", "(a±b)² = a² ± 2ab + b²", CollectionsKt.listOf(TuplesKt.to("a, b", "Maneno mawili")), "(x+5)² = x² + 10x + 25\n(x-3)² = x² - 6x + 9", null, 128, null),
            new FormulaData("math_factoring_cubic", CategoryModel.MATHEMATICS, "Aljebra", "Mchemraba (Sum/Diff of Cubes)", "a³+b³ = (a+b)(a²-ab+b²)\na³-b³ = (a-b)(a²+ab+b²)", CollectionsKt.listOf(TuplesKt.to("a, b", "Maneno mawili")), null, null, 192, null),
            new FormulaData("math_indices_laws", CategoryModel.MATHEMATICS, "Vielelezo (Indices)", "Sheria za Vielelezo", "a\u1d50 × a\u207f = a\u1d50\u207a\u207f\na\u1d50 ÷ a\u207f = a\u1d50\u207b\u207f\n(a\u1d50)\u207f = a\u1d50\u207f", CollectionsKt.listOf(TuplesKt.to("a", "Msingi (Base)"), TuplesKt.to("m, n", "Vielelezo (Exponents)"), TuplesKt.to("a\u2070", "= 1 (chochote)"), TuplesKt.to("a\u207b\u207f", "= 1/a\u207f"), TuplesKt.to("a^(1/n)", "= \u207f√a (mzizi)")), null, null, 192, null),
            new FormulaData("math_surface_cylinder", CategoryModel.MATHEMATICS, "Eneo la Uso (Surface Area)", "Eneo la Uso wa Cylinder", "SA = 2πr² + 2πrh = 2πr(r + h)", CollectionsKt.listOf(TuplesKt.to("r", "Radius"), TuplesKt.to("h", "Urefu (Height)")), "r=3, h=10:\nSA = 2π×3(3+10) = 6π×13 ≈ 245 cm²", null, 128, null),
            new FormulaData("math_area_trapezium", CategoryModel.MATHEMATICS, "Jeometria", "Eneo la Trapezium", "A = ½(a + b)h", CollectionsKt.listOf(TuplesKt.to("a", "Upande wa juu (parallel)"), TuplesKt.to("b", "Upande wa chini (parallel)"), TuplesKt.to("h", "Urefu (Height)")), "a=4, b=10, h=6:\nA = ½(4+10)×6 = 42 cm²", null, 128, null),
            new FormulaData("math_volume_cone", CategoryModel.MATHEMATICS, "Ujazo", "Ujazo wa Koni (Cone)", "V = ⅓πr²h", CollectionsKt.listOf(TuplesKt.to("r", "Radius ya msingi"), TuplesKt.to("h", "Urefu wa koni")), "r=3cm, h=9cm:\nV = ⅓ × 3.14 × 9 × 9 = 84.8 cm³", null, 128, null),
            new FormulaData("math_volume_pyramid", CategoryModel.MATHEMATICS, "Ujazo", "Ujazo wa Piramidi", "V = ⅓ × Base Area × h", CollectionsKt.listOf(TuplesKt.to("Base Area", "Eneo la msingi"), TuplesKt.to("h", "Urefu wa piramidi")), "Msingi 4×4cm, h=9cm:\nV = ⅓ × 16 × 9 = 48 cm³", null, 128, null),
            new FormulaData("math_matrix_det", CategoryModel.MATHEMATICS, "Matrices", "Determinant ya Matrix 2×2", "det(A) = |a b; c d| = ad - bc", CollectionsKt.listOf(TuplesKt.to("a, b, c, d", "Vipengele vya matrix")), "A = |3 2; 1 4|\ndet = 3×4 - 2×1 = 10", null, 128, null),
            new FormulaData("math_matrix_inverse", CategoryModel.MATHEMATICS, "Matrices", "Inverse ya Matrix 2×2", "A\u207b\u00b9 = (1/det(A)) × |d -b; -c a|", CollectionsKt.listOf(TuplesKt.to("det(A)", "Determinant ya A (lazima isiwe 0)")), null, "AA\u207b\u00b9 = A\u207b\u00b9A = I (identity matrix)", 64, null),
            new FormulaData("math_vector_magnitude", CategoryModel.MATHEMATICS, "Vekta (Vectors)", "Ukubwa wa Vekta", "|v| = √(x² + y²)", CollectionsKt.listOf(TuplesKt.to("v", "Vekta v = (x, y)"), TuplesKt.to("|v|", "Ukubwa (Magnitude)")), "v = (3, 4):\n|v| = √(9+16) = 5", null, 128, null),
            new FormulaData("math_vector_dot", CategoryModel.MATHEMATICS, "Vekta (Vectors)", "Dot Product", "a·b = |a||b|cosθ = a₁b₁ + a₂b₂", CollectionsKt.listOf(TuplesKt.to("θ", "Pembe kati ya vekta mbili"), TuplesKt.to("a₁, a₂", "Vipengele vya vekta a"), TuplesKt.to("b₁, b₂", "Vipengele vya vekta b")), null, "Kama a·b = 0 → vekta ni perpendicular", 64, null)
    );

    /**
     * Physics entries: eleven of them, all tagged PHYSICS. Ten pass a worked example with mask
     * 128, keeping only the notes at their default. The electric power entry uses 192 and supplies
     * neither text. In the velocity example, 100 m over 20 s gives v = 100/20 = 5 m/s.
     */
    private static final List<FormulaData> physicsFormulas = CollectionsKt.listOf(
            new FormulaData("phy_velocity", CategoryModel.PHYSICS, "Mwendo", "Kasi (Velocity)", "v = s/t", CollectionsKt.listOf(TuplesKt.to("v", "Kasi (Velocity) - m/s"), TuplesKt.to("s", "Umbali (Distance) - m"), TuplesKt.to("t", "Muda (Time) - s")), "Umbali = 100m, Muda = 20s:\nv = 100/20 = 5 m/s", null, 128, null),
            new FormulaData("phy_acceleration", CategoryModel.PHYSICS, "Mwendo", "Kuongeza Kasi", "a = (v - u) / t", CollectionsKt.listOf(TuplesKt.to("a", "Acceleration - m/s²"), TuplesKt.to("v", "Kasi ya mwisho"), TuplesKt.to("u", "Kasi ya mwanzo"), TuplesKt.to("t", "Muda")), "Kasi imezidi 0 hadi 20m/s kwa 4s:\na = (20-0)/4 = 5 m/s²", null, 128, null),
            new FormulaData("phy_force", CategoryModel.PHYSICS, "Nguvu", "Sheria ya Newton ya 2", "F = ma", CollectionsKt.listOf(TuplesKt.to("F", "Nguvu (Force) - Newtons (N)"), TuplesKt.to("m", "Wingi (Mass) - kg"), TuplesKt.to("a", "Kuongeza kasi - m/s²")), "Mass = 10kg, a = 5m/s²:\nF = 10 × 5 = 50N", null, 128, null),
            new FormulaData("phy_work", CategoryModel.PHYSICS, "Kazi na Nishati", "Kazi (Work Done)", "W = F × d", CollectionsKt.listOf(TuplesKt.to("W", "Kazi (Work) - Joules (J)"), TuplesKt.to("F", "Nguvu - N"), TuplesKt.to("d", "Umbali - m")), "Nguvu = 20N, Umbali = 5m:\nW = 20 × 5 = 100J", null, 128, null),
            new FormulaData("phy_power", CategoryModel.PHYSICS, "Kazi na Nishati", "Nguvu (Power)", "P = W/t au P = E/t", CollectionsKt.listOf(TuplesKt.to("P", "Power - Watts (W)"), TuplesKt.to("W", "Kazi - J"), TuplesKt.to("E", "Nishati - J"), TuplesKt.to("t", "Muda - s")), "Kazi = 1000J, Muda = 10s:\nP = 1000/10 = 100W", null, 128, null),
            new FormulaData("phy_kinetic_energy", CategoryModel.PHYSICS, "Kazi na Nishati", "Nishati ya Kinetiki", "KE = ½mv²", CollectionsKt.listOf(TuplesKt.to("KE", "Kinetic Energy - J"), TuplesKt.to("m", "Mass - kg"), TuplesKt.to("v", "Kasi - m/s")), "Mass = 5kg, Kasi = 10m/s:\nKE = ½ × 5 × 10² = 250J", null, 128, null),
            new FormulaData("phy_potential_energy", CategoryModel.PHYSICS, "Kazi na Nishati", "Nishati ya Weza", "PE = mgh", CollectionsKt.listOf(TuplesKt.to("PE", "Potential Energy - J"), TuplesKt.to("m", "Mass - kg"), TuplesKt.to("g", "Mvuto (9.8 m/s²)"), TuplesKt.to("h", "Urefu - m")), "Mass = 10kg, Urefu = 5m:\nPE = 10 × 9.8 × 5 = 490J", null, 128, null),
            new FormulaData("phy_pressure", CategoryModel.PHYSICS, "Shinikizo", "Shinikizo (Pressure)", "P = F/A", CollectionsKt.listOf(TuplesKt.to("P", "Pressure - Pa (Pascal)"), TuplesKt.to("F", "Nguvu - N"), TuplesKt.to("A", "Eneo - m²")), "Nguvu = 50N, Eneo = 2m²:\nP = 50/2 = 25 Pa", null, 128, null),
            new FormulaData("phy_density", CategoryModel.PHYSICS, "Msongamano", "Msongamano (Density)", "ρ = m/V", CollectionsKt.listOf(TuplesKt.to("ρ", "Density - kg/m³"), TuplesKt.to("m", "Mass - kg"), TuplesKt.to("V", "Ujazo (Volume) - m³")), "Mass = 100kg, Volume = 2m³:\nρ = 100/2 = 50 kg/m³", null, 128, null),
            new FormulaData("phy_ohms_law", CategoryModel.PHYSICS, "Umeme", "Sheria ya Ohm", "V = IR", CollectionsKt.listOf(TuplesKt.to("V", "Voltage - Volts (V)"), TuplesKt.to("I", "Current - Amperes (A)"), TuplesKt.to("R", "Resistance - Ohms (\u03A9)")), "Current = 2A, Resistance = 10\u03A9:\nV = 2 × 10 = 20V", null, 128, null),
            new FormulaData("phy_electric_power", CategoryModel.PHYSICS, "Umeme", "Nguvu ya Umeme", "P = VI au P = I²R", CollectionsKt.listOf(TuplesKt.to("P", "Power - W"), TuplesKt.to("V", "Voltage - V"), TuplesKt.to("I", "Current - A"), TuplesKt.to("R", "Resistance - \u03A9")), null, null, 192, null)
    );

    /**
     * Chemistry entries: eight of them, all tagged CHEMISTRY. The ideal gas and pH entries pass a
     * null example with mask 64, so only the example is defaulted and the notes string is kept.
     * For example, the ideal gas note gives the conversion K = °C + 273, so 25 °C becomes 298 K.
     * The heat energy entry uses 192 and supplies neither text.
     */
    private static final List<FormulaData> chemistryFormulas = CollectionsKt.listOf(
            new FormulaData("chem_moles", CategoryModel.CHEMISTRY, "Moles", "Idadi ya Moles", "n = m/M", CollectionsKt.listOf(TuplesKt.to("n", "Idadi ya moles (mol)"), TuplesKt.to("m", "Mass (g)"), TuplesKt.to("M", "Molar mass (g/mol)")), "Mass = 36g ya maji (H₂O), M = 18g/mol:\nn = 36/18 = 2 mol", null, 128, null),
            new FormulaData("chem_concentration", CategoryModel.CHEMISTRY, "Msongamano wa Suluhisho", "Molarity", "M = n/V", CollectionsKt.listOf(TuplesKt.to("M", "Molarity (mol/L)"), TuplesKt.to("n", "Moles ya solute"), TuplesKt.to("V", "Volume ya solution (L)")), "2 moles katika 1L:\nM = 2/1 = 2M", null, 128, null),
            new FormulaData("chem_percent_yield", CategoryModel.CHEMISTRY, "Chemical Reactions", "Percentage Yield", "% Yield = (Actual/Theoretical) × 100", CollectionsKt.listOf(TuplesKt.to("Actual", "Mazao halisi"), TuplesKt.to("Theoretical", "Mazao yanayotarajiwa")), "Actual = 15g, Theoretical = 20g:\n% = (15/20) × 100 = 75%", null, 128, null),
            new FormulaData("chem_ideal_gas", CategoryModel.CHEMISTRY, "Gesi", "Sheria ya Gesi Bora", "PV = nRT", CollectionsKt.listOf(TuplesKt.to("P", "Pressure (atm)"), TuplesKt.to("V", "Volume (L)"), TuplesKt.to("n", "Moles"), TuplesKt.to("R", "Gas constant (0.0821 L\u00B7atm/mol\u00B7K)"), TuplesKt.to("T", "Temperature (K)")), null, "Badilisha °C hadi K: K = °C + 273", 64, null),
            new FormulaData("chem_ph", CategoryModel.CHEMISTRY, "Acids & Bases", "pH", "pH = -log[H\u207A]", CollectionsKt.listOf(TuplesKt.to("pH", "Kipimo cha acidity"), TuplesKt.to("[H\u207A]", "Msongamano wa hydrogen ions")), null, "pH < 7: Acid, pH = 7: Neutral, pH > 7: Base", 64, null),
            new FormulaData("chem_dilution", CategoryModel.CHEMISTRY, "Msongamano", "Dilution Formula", "M\u2081V\u2081 = M\u2082V\u2082", CollectionsKt.listOf(TuplesKt.to("M\u2081", "Molarity ya awali"), TuplesKt.to("V\u2081", "Volume ya awali"), TuplesKt.to("M\u2082", "Molarity mpya"), TuplesKt.to("V\u2082", "Volume mpya")), "2M × 100ml = M\u2082 × 500ml\nM\u2082 = 0.4M", null, 128, null),
            new FormulaData("chem_empirical", CategoryModel.CHEMISTRY, "Chemical Formula", "Empirical Formula", "Ratio ya atoms rahisi", CollectionsKt.listOf(TuplesKt.to("Step 1", "Pata percentage ya kila elementi"), TuplesKt.to("Step 2", "Gawanya kwa atomic mass"), TuplesKt.to("Step 3", "Pata ratio rahisi")), "40% C, 6.7% H, 53.3% O:\nC: 40/12 = 3.3\nH: 6.7/1 = 6.7\nO: 53.3/16 = 3.3\nRatio: CH\u2082O", null, 128, null),
            new FormulaData("chem_enthalpy", CategoryModel.CHEMISTRY, "Thermochemistry", "Heat Energy", "q = mc\u0394T", CollectionsKt.listOf(TuplesKt.to("q", "Heat energy (J)"), TuplesKt.to("m", "Mass (g)"), TuplesKt.to("c", "Specific heat capacity (J/g°C)"), TuplesKt.to("\u0394T", "Mabadiliko ya temperature (°C)")), null, null, 192, null)
    );

    /**
     * Biology entries: four of them, all tagged BIOLOGY. Photosynthesis, respiration and BMI give
     * only notes, using mask 64. Magnification uses 192 and has neither an example nor notes.
     */
    private static final List<FormulaData> biologyFormulas = CollectionsKt.listOf(
            new FormulaData("bio_photosynthesis", CategoryModel.BIOLOGY, "Photosynthesis", "Mchakato wa Photosynthesis", "6CO\u2082 + 6H\u2082O + Light \u2192 C\u2086H\u2081\u2082O\u2086 + 6O\u2082", CollectionsKt.listOf(TuplesKt.to("CO\u2082", "Carbon dioxide"), TuplesKt.to("H\u2082O", "Maji"), TuplesKt.to("C\u2086H\u2081\u2082O\u2086", "Glucose (sukari)"), TuplesKt.to("O\u2082", "Oxygen")), null, "Mchakato unaofanyika kwenye majani kwa kutumia mwanga wa jua", 64, null),
            new FormulaData("bio_respiration", CategoryModel.BIOLOGY, "Respiration", "Cellular Respiration", "C\u2086H\u2081\u2082O\u2086 + 6O\u2082 \u2192 6CO\u2082 + 6H\u2082O + ATP", CollectionsKt.listOf(TuplesKt.to("C\u2086H\u2081\u2082O\u2086", "Glucose"), TuplesKt.to("O\u2082", "Oxygen"), TuplesKt.to("CO\u2082", "Carbon dioxide"), TuplesKt.to("ATP", "Nishati (Energy)")), null, "Kinyume na photosynthesis - hutoa nishati", 64, null),
            new FormulaData("bio_bmi", CategoryModel.BIOLOGY, "Health & Nutrition", "Body Mass Index (BMI)", "BMI = weight(kg) / height\u00B2(m)", CollectionsKt.listOf(TuplesKt.to("BMI", "Kipimo cha uzito"), TuplesKt.to("Weight", "Uzito kwa kg"), TuplesKt.to("Height", "Urefu kwa meters")), null, "BMI < 18.5: Underweight, 18.5-24.9: Normal, 25-29.9: Overweight, ≥30: Obese", 64, null),
            new FormulaData("bio_magnification", CategoryModel.BIOLOGY, "Microscopy", "Magnification", "Magnification = Image size / Actual size", CollectionsKt.listOf(TuplesKt.to("Magnification", "Ukubwa uliokuzwa"), TuplesKt.to("Image size", "Ukubwa wa picha"), TuplesKt.to("Actual size", "Ukubwa halisi")), null, null, 192, null)
    );
    public static final int $stable = 8;

    /**
     * The constructor is private, so INSTANCE is the only object of this class. The lists and both
     * lookup methods are static and don't need an instance.
     */
    private FormulaCatalog() {
    }

    /**
     * Returns every entry in declaration order: the 42 mathematics entries, then 11 physics, 8
     * chemistry and 4 biology, 65 in all. The list is built again on every call.
     */
    public static ArrayList<FormulaData> allFormulas() {
        // Each call to the Kotlin plus function copies its inputs into a new list. The 42
        // mathematics and 11 physics entries make 53, adding chemistry makes 61, and adding
        // biology makes 65. The cast to ArrayList holds because the standard library's plus on a
        // Collection builds its result as an ArrayList. The caller can therefore add or remove
        // items without touching the static lists. The FormulaData objects themselves are the same
        // references the static lists hold.
        return (ArrayList) CollectionsKt.plus(CollectionsKt.plus(CollectionsKt.plus((Collection) mathFormulas, (Iterable) physicsFormulas), (Iterable) chemistryFormulas), (Iterable) biologyFormulas);
    }

    /**
     * Filters the combined catalog by category and keeps the catalog order. In the lists shown,
     * every entry's category matches the list it sits in. So MATHEMATICS yields the 42 mathematics
     * entries in their declared order, and PHYSICS yields 11.
     */
    public static ArrayList<FormulaData> formulasByCategory(CategoryModel category) {
        // A null category is rejected here with an exception naming the parameter, before any list
        // is built.
        Intrinsics.checkNotNullParameter(category, "category");
        // Every call first pays for the full 65-entry copy from allFormulas, even when only a few
        // entries match.
        ArrayList<FormulaData> all = allFormulas();
        // A new result list is made on each call, so callers can change it freely. A category with
        // no entries gives an empty list rather than null.
        ArrayList<FormulaData> matching = new ArrayList<>();
        // The loop variable is typed Object, so each element is cast back to FormulaData before it
        // is read or added.
        for (Object t : all) {
            // Enum constants are singletons, so comparing with == is exact. An entry is kept only
            // when its category is the same constant as the argument.
            if (((FormulaData) t).getCategory() == category) {
                // Adding in iteration order keeps the result in the same relative order as
                // allFormulas.
                matching.add((FormulaData) t);
            }
        }
        // The result may be empty but is never null. It shares its FormulaData references with the
        // static lists.
        return matching;
    }
}
