/*
 * Models one information entry with its title, content, image, file ids and hit counter.
 */
package uni.UNIA2F2CD6.model

/**
 * Only thematicList has a default (null), so every other field must be supplied.
 */
data class HomeInformationBean(
    var content: String,
    var createTime: String,
    var fileIds: String,
    var hits: Long,
    var id: String,
    var imgUrl: String,
    var title: String,
    var uploadFileList: Any,
    var thematicList: MutableList<ThematicBean>? = null
)
