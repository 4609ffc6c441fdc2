// emoji2's package-private FontRequestEmojiCompatConfig.FontRequestMetadataLoader under the name DispatchTask gives it:
// the stand-in emojiload.EmojiFontLoader.
package fontload

typealias FontMetadataLoader = emojiload.EmojiFontLoader
