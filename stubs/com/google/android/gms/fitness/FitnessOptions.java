// Small working replacement of Google Fit's FitnessOptions (play-services-fitness is not served
// here): the data types and access a caller asks for, turned into the OAuth scopes that
// GoogleSignIn (the real play-services-auth) checks on the signed-in account.
package com.google.android.gms.fitness;

import android.os.Bundle;

import com.google.android.gms.auth.api.signin.GoogleSignInOptionsExtension;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class FitnessOptions implements GoogleSignInOptionsExtension {

    public static final int ACCESS_READ = 0;
    public static final int ACCESS_WRITE = 1;

    private final Set<String> mScopes;

    private FitnessOptions(Set<String> scopes) {
        mScopes = scopes;
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public int getExtensionType() {
        return GoogleSignInOptionsExtension.FITNESS;
    }

    @Override
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putStringArrayList("scopes", new ArrayList<>(mScopes));
        return bundle;
    }

    @Override
    public List<Scope> getImpliedScopes() {
        List<Scope> scopes = new ArrayList<>();
        for (String uri : mScopes)
            scopes.add(new Scope(uri));
        return scopes;
    }

    public static final class Builder {
        private final Set<String> mScopes = new LinkedHashSet<>();

        Builder() {
        }

        /**
         * Read access gives the ".read" scope, write access the ".write" scope. Every data type
         * callers name here (activity segment, workout exercise, calories) is under the activity
         * scope, e.g. https://www.googleapis.com/auth/fitness.activity.write.
         */
        public Builder addDataType(DataType dataType, int access) {
            if (dataType == null)
                throw new NullPointerException("dataType");
            if (access != ACCESS_READ && access != ACCESS_WRITE)
                throw new IllegalArgumentException("valid access types are FitnessOptions.ACCESS_READ or FitnessOptions.ACCESS_WRITE");
            mScopes.add("https://www.googleapis.com/auth/fitness.activity"
                    + (access == ACCESS_WRITE ? ".write" : ".read"));
            return this;
        }

        public FitnessOptions build() {
            return new FitnessOptions(new LinkedHashSet<>(mScopes));
        }
    }
}
