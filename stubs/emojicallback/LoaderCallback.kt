// emoji2's EmojiCompat.MetadataRepoLoaderCallback (served) under the name DispatchTask gives it.
package emojicallback

typealias LoaderCallback = androidx.emoji2.text.EmojiCompat.MetadataRepoLoaderCallback
