// Stand-in for the engagement Flutter plugin's initializer (the SDK is initialised by MyApplication here): the log message its companion names (a).
package com.moengage.flutter

class MoEInitializer {
    companion object {
        fun a(text: String?): String = "MoEFlutter_MoEInitializer : $text"
    }
}
