// Stand-in for the engagement SDK's REST request kinds, interceptors and encryption key models.
package com.moengage.core.internal.rest

enum class RequestType { GET, POST, PUT, DELETE }
