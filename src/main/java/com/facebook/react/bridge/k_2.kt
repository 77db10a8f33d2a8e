package com.facebook.react.bridge

// A bridge map: values handed across to the script side.
class k_2 : LinkedHashMap<String, Any?>()
