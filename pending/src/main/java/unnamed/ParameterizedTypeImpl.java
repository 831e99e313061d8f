/*
 * Immutable ParameterizedType built from an owner, a raw type and type arguments, each
 * canonicalized through BaseCallback when constructed. Equality goes through
 * BaseCallback.equalsParameterized, so it can match any ParameterizedType implementation. The
 * argument array is cloned on the way in and on the way out, so callers cannot change it.
 */
package unnamed;

import java.io.Serializable;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public final class ParameterizedTypeImpl implements ParameterizedType, Serializable {

    public final Type ownerType;
    public final Type rawType;
    public final Type[] typeArguments;

    public ParameterizedTypeImpl(Type type, Type type2, Type... typeArr) {
        boolean z;
        Objects.requireNonNull(type2);
        // When the raw type is a Class, z is true if an owner is given or the class is static or
        // has no enclosing class; a non-static inner class with a null owner gives false. z is
        // then passed to AppContextHolder.checkArgument.
        if (type2 instanceof Class) {
            Class<?> cls = (Class) type2;
            boolean z2 = Modifier.isStatic(cls.getModifiers()) || cls.getEnclosingClass() == null;
            if (type != null || z2) {
                z = true;
            } else {
                z = false;
            }
            AppContextHolder.checkArgument(z);
        }
        this.ownerType = type == null ? null : BaseCallback.canonicalize(type);
        this.rawType = BaseCallback.canonicalize(type2);
        // Cloned before the loop writes canonical forms back, so the caller's varargs array is
        // left untouched.
        this.typeArguments = (Type[]) typeArr.clone();
        int i = 0;
        // Each argument must be non-null and not primitive, and is then replaced by its canonical
        // form.
        for (int length = this.typeArguments.length; i < length; i++) {
            Objects.requireNonNull(this.typeArguments[i]);
            BaseCallback.checkNotPrimitive(this.typeArguments[i]);
            Type[] typeArr2 = this.typeArguments;
            typeArr2[i] = BaseCallback.canonicalize(typeArr2[i]);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ParameterizedType) {
            return BaseCallback.equalsParameterized(this, (ParameterizedType) obj);
        }
        return false;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type[] getActualTypeArguments() {
        // Returns a copy, so callers writing into it do not alter this type.
        return (Type[]) this.typeArguments.clone();
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getOwnerType() {
        return this.ownerType;
    }

    @Override // java.lang.reflect.ParameterizedType
    public final Type getRawType() {
        return this.rawType;
    }

    @Override
    public final int hashCode() {
        // XOR of the arguments' array hash, the raw type's hash and the owner's hash, with 0 used
        // when there is no owner.
        int hashCode = Arrays.hashCode(this.typeArguments) ^ this.rawType.hashCode();
        Type type = this.ownerType;
        return (type != null ? type.hashCode() : 0) ^ hashCode;
    }

    @Override
    public final String toString() {
        Type[] typeArr = this.typeArguments;
        int length = typeArr.length;
        Type type = this.rawType;
        // With no arguments only the raw type is printed; otherwise the output is raw<arg1, arg2,
        // ...>, and the builder is presized to (length + 1) * 30 characters, which is 90 for two
        // arguments.
        if (length == 0) {
            return BaseCallback.typeToString(type);
        }
        StringBuilder sb = new StringBuilder((length + 1) * 30);
        sb.append(BaseCallback.typeToString(type));
        sb.append("<");
        sb.append(BaseCallback.typeToString(typeArr[0]));
        for (int i = 1; i < length; i++) {
            sb.append(", ");
            sb.append(BaseCallback.typeToString(typeArr[i]));
        }
        sb.append(">");
        return sb.toString();
    }
}
