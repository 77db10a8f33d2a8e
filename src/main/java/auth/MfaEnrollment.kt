package auth

import com.google.firebase.auth.FirebaseAuth

// The TOTP secret of a started TOTP second-factor enrollment.
class MfaEnrollment(@JvmField val sharedSecretKey: String, @JvmField val hashingAlgorithm: String, @JvmField val codeLength: Int,
                    @JvmField val codeIntervalSeconds: Int, @JvmField val enrollmentDeadline: Long, @JvmField val sessionInfo: String,
                    @JvmField val auth: FirebaseAuth?)
