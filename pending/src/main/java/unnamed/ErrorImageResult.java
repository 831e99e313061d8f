/*
 * Immutable value holding the drawable for a failed request, that request and the error; a()
 * returns the request and equality compares all three fields through wO.f.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class ErrorImageResult extends wM {
    public final Drawable drawable;
    public final vM request;
    public final Throwable error;

    public ErrorImageResult(Drawable drawable, vM request, Throwable error) {
        this.drawable = drawable;
        this.request = request;
        this.error = error;
    }

    @Override
    public final vM a() {
        return this.request;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ErrorImageResult)) {
            return false;
        }
        ErrorImageResult errorImageResult = (ErrorImageResult) other;
        if (!wO.f(this.drawable, errorImageResult.drawable) || !wO.f(this.request, errorImageResult.request) || !wO.f(this.error, errorImageResult.error)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Drawable drawable = this.drawable;
        // Combines hashes as (drawableHash*31 + requestHash)*31 + errorHash, with a null drawable
        // contributing 0.
        return this.error.hashCode() + ((this.request.hashCode() + ((drawable != null ? drawable.hashCode() : 0) * 31)) * 31);
    }
}
