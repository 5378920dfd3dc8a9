/*
 * Names eight file formats plus Other, the fallback FileUtils.getFileType returns for unmatched
 * extensions.
 */
package com.evlanix.idrive360.download.enums

public enum class FileType {
  Pdf, Mp4, Mp3, Docx, Xml, Png, Jpg, Zip, Other
}
