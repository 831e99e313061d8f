package unnamed;

import android.graphics.Typeface;
import androidx.core.graphics.TypefaceCompatApi26Impl;

import java.lang.reflect.Array;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Builds a Typeface from a single font family through a platform method reached by reflection.
 */
public final class FontFamilyReflection extends TypefaceCompatApi26Impl {
    @Override
    public final Typeface createFromFamiliesWithDefault(Object fontFamilyObj) {
        try {
            // Create array: [0]=new FontFamily[]{fontFamilyObj}, [1]="sans-serif", [2]=-1, [3]=-1
            Object familySet = Array.newInstance(this.mFontFamily, 1); // one-element array of the font family class
            Object[] args = new Object[4];

            // args[0] - FontFamily[] { fontFamily }
            args[0] = familySet;
            args[1] = "sans-serif";  // args[1] - fallback family name
            // The family goes into the same array object already held in args, so this order is
            // harmless.
            Array.set(familySet, 0, fontFamilyObj);

            // Call reflected method
            Method createMethod = this.mCreateFromFamiliesWithDefault;
            // Passing -1 for weight and italic asks the platform to resolve both from the fonts
            // themselves.
            args[2] = -1;
            args[3] = -1;

            // Typeface Typeface.createFromFamiliesWithDefault(array, "sans-serif", -1, -1)
            return (Typeface) createMethod.invoke(null, args);
        } catch (IllegalAccessException | InvocationTargetException e) {
            // Reflection failures surface as an unchecked RuntimeException wrapping the cause.
            throw new RuntimeException(e);
        }
    }

    @Override
    public final Method obtainCreateFromFamiliesWithDefaultMethod(Class fontFamilyClass) throws NoSuchMethodException {
        // Get Typeface.createFromFamiliesWithDefault method via reflection
        Class[] paramTypes = new Class[4];

        // First parameter: array type of the font family class
        paramTypes[0] = Array.newInstance(fontFamilyClass, 1).getClass();

        paramTypes[1] = String.class;
        paramTypes[2] = int.class;
        paramTypes[3] = int.class;

        // Get method: Typeface.createFromFamiliesWithDefault(FontFamily[], String, int, int)
        Method method = Typeface.class.getDeclaredMethod(
                "createFromFamiliesWithDefault", paramTypes
        );
        // Access checks are lifted so invoke works whatever the method's visibility.
        method.setAccessible(true);
        return method;
    }
}
