// Stand-in for the engagement SDK's module-info model: a module's name and version.
package com.moengage.core.internal.model

data class ModuleInfo(val moduleName: String, val version: String, val isCore: Boolean)
