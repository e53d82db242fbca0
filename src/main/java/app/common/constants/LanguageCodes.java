package app.common.constants;

/**
 * 支持的语言(在此处配置)   0：中文   1：英语     2：印地语
 */
public final class LanguageCodes {
    /**
     * Each position is the index listed above, so reordering changes which language each index
     * selects.
     */
    public static final String[] SUPPORTED_LANGUAGES  = { "zh", "en", "hi"};
}
