// Stand-in for the engagement SDK's rich-notification ImageManager (its work is not part of the stand-in SDK).
package com.moengage.richnotification.internal.repository;

public class ImageManager {
}
