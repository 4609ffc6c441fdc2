// Stand-in for the engagement SDK's exceptions (network request failed or disabled, cryptography and security module).
package com.moengage.core.internal.exception

class NetworkRequestFailedException(message: String) : Exception(message)

class NetworkRequestDisabledException(message: String) : Exception(message)

class CryptographyFailedException(message: String) : Exception(message)

class SecurityModuleMissingException(message: String) : Exception(message)
