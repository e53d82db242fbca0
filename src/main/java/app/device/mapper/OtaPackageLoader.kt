package app.device.mapper

import com.blankj.utilcode.util.ZipUtils
import com.caldatro.ota.data.LordaNixOtaEntity
import com.blankj.utilcode.util.FileUtils

// OTA 包解压加载 kt 文件。

// 解压 OTA 包并填充实体路径，失败返回 null。
fun LordaNixOtaEntity.applyOtaFiles(otaFilePath: String): LordaNixOtaEntity? {
    // The package is unpacked into a "lordanix" folder beside it. The folder is emptied first so
    // files from an earlier package are never picked up.
    val path = FileUtils.getFileByPath(otaFilePath)?.parent + "/lordanix"
    FileUtils.deleteAllInDir(path)
    FileUtils.createOrExistsDir(path)
    ZipUtils.unzipFile(otaFilePath, path)

    val files = FileUtils.listFilesInDir(path)
    // Nothing extracted means the package could not be used.
    if (files.isNullOrEmpty()) {
        return null
    }
    files.forEach { file ->
        if (file.exists()) {
            // Unknown file names are ignored. A path whose file is absent keeps its earlier value.
            when (file.name) {
                "outres.bin" -> this.resFilePath = file.absolutePath
                "ctrl_packet.bin" -> this.initFilePath = file.absolutePath
                "outfont.bin" -> this.fontFilePath = file.absolutePath
                "outcom_app.bin" -> this.hCpuFilePath = file.absolutePath
            }
        }
    }
    return this
}
