// Stand-in for the SolroRia ad-insertion library (com.solroria.androidadinsertion), which no registry serves: only what the app calls.
package com.solroria.androidadinsertion

enum class DeviceKind { ANDROID, FIRETV }
