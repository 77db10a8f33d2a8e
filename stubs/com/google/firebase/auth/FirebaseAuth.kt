// Stand-in for the auth entry point: only passed along here.
package com.google.firebase.auth

class FirebaseAuth
