package com.lornetor.teachainworld.wallet1;

import com.lornetor.teachainworld.backend.BackendStub;

import org.json.JSONObject;

/** Checks for requests sent on fixed paths, without a session. */
final class BackendStubRequestCheck {

    private BackendStubRequestCheck() {
    }

    static void noSession(BackendStub.Request r, String key, String value) throws Exception {
        if (r == null) {
            throw new AssertionError("request not sent");
        }
        if (r.path.contains("JSESSIONID")) {
            throw new AssertionError("unexpected session in " + r.path);
        }
        String got = new JSONObject(r.body).getString(key);
        if (!value.equals(got)) {
            throw new AssertionError(key + " was " + got);
        }
    }
}
