package com.evlanix.idrive360.common.utils

import android.util.Xml
import org.xmlpull.v1.XmlSerializer

/** The platform's XML serializer (KXml) behind a no-argument constructor. */
class KXmlSerializer : XmlSerializer by Xml.newSerializer()
