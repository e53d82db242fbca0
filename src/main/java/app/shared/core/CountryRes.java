package app.shared.core;

/** Resource ids (array) that this package's callers use; pinned numbers where the app pins them. */
public final class CountryRes {

    private CountryRes() {
    }

    public static final int country_codes = 0x7f030004;
}
