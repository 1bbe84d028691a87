// Stand-in for the RichText library (not served by any registry here): only what this app calls.
package com.zzhoujay.richtext

enum class RichType {
    html
}
