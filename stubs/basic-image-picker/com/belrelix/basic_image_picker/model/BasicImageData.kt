// Stand-in for the unserved basic_image_picker library: the picked file, as the picker returns it.
package com.belrelix.basic_image_picker.model

import java.io.Serializable

class BasicImageData(val path: String, val uri: String, val galleryUri: String? = null) : Serializable
