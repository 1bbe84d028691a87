// Stand-in for the SocialHelper library (not served by any registry here): only what this app calls.
package io.github.devzwy.socialhelper.wechat

import com.tencent.mm.opensdk.modelmsg.SendMessageToWX

/** Where a WeChat share goes: a chat, the timeline, or the favourites. */
enum class WeChatShareType(val scene: Int) {
    SCENE_SESSION(SendMessageToWX.Req.WXSceneSession),
    SCENE_TIMELINE(SendMessageToWX.Req.WXSceneTimeline),
    SCENE_FAVORITE(SendMessageToWX.Req.WXSceneFavorite)
}
