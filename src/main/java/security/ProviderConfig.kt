package security

// The security provider to use; null means the default lookup.
class ProviderConfig { @JvmField var provider: java.security.Provider? = null }
