/*
 * Turns a resource root into element descriptions. scanDirs must run first: it clears and refills
 * resDirs with one ResourceDir per subfolder, keyed by folder name. collectElements then converts
 * each folder through toElement, putting preview and background first.
 */
package app.resource

import com.caldatro.diywatchlib.core.Alignment
import com.caldatro.diywatchlib.core.ElementType
import com.caldatro.diywatchlib.core.IconType
import watch.dial.model.Element
import watch.dial.model.PositionInfo
import java.io.File

class ResourceScanner(val resParentPath: String) {

    val resDirs= linkedMapOf<String,ResourceDir>()

    fun toElement(resDir: ResourceDir): Element? {

        val config=resDir.config

        val isElem=config.getBoolean("isElement",true)
        if (!isElem) return null

        // Coordinates are narrowed to Short, so values outside its range wrap around.
        val x=config.getInt("x",0).toShort()
        val y=config.getInt("y",0).toShort()

        val alignmentName=config.get("alignment",Alignment.GUI_TA_NO.name)
        // valueOf throws on any name the enum does not contain, so config spellings must match
        // exactly.
        val alignment=Alignment.valueOf(alignmentName)
        val position= PositionInfo(x,y,0,0,alignment)

        val iconTypeName=config.get("iconType", IconType.ICON_BACKGROUND.name)
        val iconType=IconType.valueOf(iconTypeName)

        val elementTypeName=config.get("elementType", ElementType.ELEMENT_BG.name)
        val elementType=ElementType.valueOf(elementTypeName)

        return Element(position,0u,iconType,elementType,resDir.picPaths)
    }

    fun collectElements(): List<Element>{
        // The map is also empty after a scan of a root that has no subfolders.
        if (resDirs.isEmpty()){
            throw RuntimeException("please call startScan")
        }
        val elements=mutableListOf<Element>()

        resDirs["preview"]?.let {
            toElement(it)?.apply{ elements.add(this) }
        }

        resDirs["background"]?.let {
            toElement(it)?.apply { elements.add(this) }
        }

        // The other folders follow in the linked map's insertion order, which is the listing order
        // from scanDirs.
        for((key,value) in resDirs){
            if (key=="preview"||key=="background") continue

            toElement(value)?.apply { elements.add(this) }
        }

        return elements
    }

    fun scanDirs(): ResourceScanner{
        resDirs.clear()

        val parent= File(resParentPath)
        val dirs=(parent.listFiles() ?: throw RuntimeException("cannot list resource directory: $resParentPath")).filter {
            it.isDirectory
        }

        for (dir in dirs){
            resDirs[dir.name]= ResourceDir(dir.absolutePath)
        }

        return this
    }

}
