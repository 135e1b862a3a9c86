/*
 * Holds the outcome of saving a reflection: a success flag plus the saved ReflectionModel, which
 * may be null. Equality, hashing and the text form are all built from just these two fields.
 */
package app.reflections;

import au.com.dortelio.domain.model.ReflectionModel;

import com.google.android.gms.internal.ads.jb1;

public final class AddUpdateReflectionResult {
    public final boolean isSuccess;
    public final ReflectionModel reflection;

    public AddUpdateReflectionResult(final boolean isSuccess, final ReflectionModel reflection) {
        this.isSuccess = isSuccess;
        this.reflection = reflection;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AddUpdateReflectionResult)) {
            return false;
        }
        final AddUpdateReflectionResult addUpdateReflectionResult = (AddUpdateReflectionResult)o;
        return this.isSuccess == addUpdateReflectionResult.isSuccess && jb1.a(this.reflection, addUpdateReflectionResult.reflection);
    }

    @Override
    public int hashCode() {
        // The hash is the flag (1 or 0) times 31 plus the model's hash, with a null model counting
        // as 0. For example, success with a model hashing to 7 gives 1*31+7 = 38.
        final int isSuccess = this.isSuccess ? 1 : 0;
        final int n = isSuccess * 31;
        final ReflectionModel reflection = this.reflection;
        int hashCode;
        if (reflection == null) {
            hashCode = 0;
        }
        else {
            hashCode = reflection.hashCode();
        }
        return n + hashCode;
    }

    @Override
    public String toString() {
        return "AddUpdateReflectionResult(isSuccess=" + this.isSuccess + ", reflection=" + this.reflection + ")";
    }
}
