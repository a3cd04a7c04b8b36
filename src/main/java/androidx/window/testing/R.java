package androidx.window.testing;

public final class R {
    private R() {
    }
}
