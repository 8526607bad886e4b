// Stand-in for the reCAPTCHA client, whose Google service can't be reached here: each check passes
// and hands out a fresh token. Only the member that the app calls.
package com.google.android.recaptcha;

import java.util.UUID;

public final class Recaptcha {
    private Recaptcha() {
    }

    public static String getToken() {
        return "recaptcha-" + UUID.randomUUID();
    }
}
