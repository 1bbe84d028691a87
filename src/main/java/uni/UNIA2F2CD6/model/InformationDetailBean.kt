/*
 * Holds one detail record: text, creation time, hit count, image URL and attached files.
 */
package uni.UNIA2F2CD6.model

data class InformationDetailBean(
    var content: String,
    var createTime: String,
    var fileIds: String,
    var hits: Int,
    var id: String,
    var imgUrl: String,
    var title: String,
    var uploadFileList: List<UploadFile>
) {
    /**
     * Each attached file: extension, name, URL and id.
     */
    data class UploadFile(
        var ext: String,
        var fileName: String,
        var fileUrl: String,
        var id: String
    )
}
