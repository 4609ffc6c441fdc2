// Stand-in for the engagement SDK's in-app view enums: widget types, orientation, display sizes, alignments.
package com.moengage.inapp.internal.model.enums

enum class ViewType { TEXT, FEEDBACK_TEXT, IMAGE, BUTTON, RATING, VIDEO, CUSTOM_RATING, CLOSE_BUTTON }

enum class Orientation { VERTICAL, HORIZONTAL }

enum class DisplaySize { FULLSCREEN, MINIMISED }

enum class ViewAlignment { START, CENTER, END, NONE }
