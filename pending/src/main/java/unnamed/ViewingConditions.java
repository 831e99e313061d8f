/*
 * Holds one fixed set of color-appearance viewing parameters; the static block derives a single
 * DEFAULT instance from eV's white point, matrix and B() value, and the constructor only stores
 * values. The adaptationFactors array is stored by reference, not copied.
 */
package unnamed;

public final class ViewingConditions {
    public static final ViewingConditions DEFAULT;
    public final float backgroundRatio;
    public final float achromaticResponse;
    public final float baseExponential;
    public final float nonlinearityFactor;
    public final float surroundFactor;
    public final float chromaticInduction;
    public final float[] adaptationFactors;
    public final float luminanceAdaptation;
    public final float fourthRootLuminance;
    public final float nCb;

    static {
        // Default conditions computed from the white point and the adaptation matrix
        float[] whitePoint = eV.c;
        float adaptingLuminance = (float) (eV.B() * 63.66197723675813 / 100.0);
        float[][] matrix = eV.a;
        float whiteX = whitePoint[0];
        float whiteY = whitePoint[1];
        float whiteZ = whitePoint[2];
        float[] row0 = matrix[0];
        float rW = row0[2] * whiteZ + (row0[1] * whiteY + row0[0] * whiteX);
        float[] row1 = matrix[1];
        float gW = row1[2] * whiteZ + (row1[1] * whiteY + row1[0] * whiteX);
        float[] row2 = matrix[2];
        float bW = whiteZ * row2[2] + (whiteY * row2[1] + whiteX * row2[0]);
        // The condition compares two constants and is always true, so surround is always 0.69.
        float surround = 1.0F >= 0.9 ? 0.69F : 0.655F;
        // The result is clamped to [0, 1] below; with adaptingLuminance 0 it is 1 - exp(-42/92) *
        // 0.2778 ≈ 0.824.
        float degree = (1.0F - (float) Math.exp((-adaptingLuminance - 42.0F) / 92.0F) * 0.2777778F) * 1.0F;
        double degreeValue = degree;
        if (degreeValue > 1.0) {
            degree = 1.0F;
        } else if (degreeValue < 0.0) {
            degree = 0.0F;
        }
        // Blends a full correction of 100/W with no correction (1) by degree; with degree 1 and rW
        // 100 the factor is 1.
        float rD = 100.0F / rW * degree + 1.0F - degree;
        float gD = 100.0F / gW * degree + 1.0F - degree;
        float bD = 100.0F / bW * degree + 1.0F - degree;
        float[] rgbD = {rD, gD, bD};
        float k = 1.0F / (5.0F * adaptingLuminance + 1.0F);
        float k4 = k * k * k * k;
        float k4F = 1.0F - k4;
        // With adaptingLuminance 0, k is 1 and k4F is 0, so fl is 0.
        float fl = 0.1F * k4F * k4F * (float) Math.cbrt(adaptingLuminance * 5.0) + k4 * adaptingLuminance;
        float n = eV.B() / whitePoint[1];
        double nValue = n;
        // For n = 0.2, z = 0.447 + 1.48 ≈ 1.93, and nbb = 0.725 / 0.725 ≈ 1.0.
        float z = (float) Math.sqrt(nValue) + 1.48F;
        float nbb = 0.725F / (float) Math.pow(nValue, 0.2);
        float[] rgbAFactors = {(float) Math.pow(rgbD[0] * fl * rW / 100.0, 0.42),
                (float) Math.pow(rgbD[1] * fl * gW / 100.0, 0.42), (float) Math.pow(rgbD[2] * fl * bW / 100.0, 0.42)};
        float rAF = rgbAFactors[0];
        float gAF = rgbAFactors[1];
        float bAF = rgbAFactors[2];
        // Each response x maps to 400x/(x + 27.13), which stays below 400 for any non-negative x.
        float[] rgbA = {rAF * 400.0F / (rAF + 27.13F), gAF * 400.0F / (gAF + 27.13F), 400.0F * bAF / (bAF + 27.13F)};
        float rgSum = rgbA[0] * 2.0F + rgbA[1];
        float aw = Mf0.a(rgbA[2], 0.05F, rgSum, nbb);
        // The argument order sets backgroundRatio to n, both baseExponential and
        // nonlinearityFactor to nbb, chromaticInduction to 1, and nCb to z.
        DEFAULT = new ViewingConditions(n, aw, nbb, nbb, surround, 1.0F, rgbD, fl, (float) Math.pow(fl, 0.25), z);
    }

    public ViewingConditions(float backgroundRatio, float achromaticResponse, float baseExponential, float nonlinearityFactor, float surroundFactor, float chromaticInduction, float[] adaptationFactors, float luminanceAdaptation, float fourthRootLuminance, float nCb) {
        this.backgroundRatio = backgroundRatio;
        this.achromaticResponse = achromaticResponse;
        this.baseExponential = baseExponential;
        this.nonlinearityFactor = nonlinearityFactor;
        this.surroundFactor = surroundFactor;
        this.chromaticInduction = chromaticInduction;
        this.adaptationFactors = adaptationFactors;
        this.luminanceAdaptation = luminanceAdaptation;
        this.fourthRootLuminance = fourthRootLuminance;
        this.nCb = nCb;
    }
}
