/*
 * Maps strings to DataType and NavSys entries, falling back to NONE when nothing matches. Only the
 * data-type lookup lowercases its input, so nav-system names must match exactly.
 */
package app.gps

import com.caldatro.module_home.repository.DataType
import com.caldatro.module_home.repository.NavSys
import java.util.Locale

fun findDataType(name: String) =
    DataType.values().find { it.typeName == name.lowercase(Locale.getDefault()) } ?: DataType.NONE

fun findNavSys(name: String) = NavSys.values().find { it.navSysName == name } ?: NavSys.NONE
