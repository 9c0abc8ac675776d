package helpers;

import androidx.annotation.NonNull;

/**
 * Content provider authorities are the host app's package name followed by the provider's suffix.
 */
public final class Authority {
    private Authority() {
    }

    @NonNull
    public static String build(@NonNull String packageName, @NonNull String suffix) {
        // No separator is added, so the suffix must start with its own dot, as ".io.privonor..."
        // does.
        return packageName + suffix;
    }
}
