package app.core.ble.ute.parser

/**
 * Parser for Ute history sport records. GetHistorySportDataTask only creates one (lazily) and
 * decodes the packets itself, so it has no members of its own yet.
 */
class SportDataParser
