/*
 * Masks an email address with a regex replacement; for non-local users it also drops everything
 * from the @ onward.
 */
package app.utils

class EmailMasker {
    companion object {
        fun maskEmail(email: String, isLocalUser: Boolean): String {
            var maskedEmail = email.replace("(^[^@]{2}|(?!^)\\G).(.)?[^@]*([^@])@\\S+(\\.[^\\s.]+)?".toRegex(),
                    "$1***@***.com")
            if(!isLocalUser){
                if(maskedEmail.contains("@"))
                    maskedEmail = maskedEmail.split("@")[0]
            }
            return maskedEmail
        }
    }
}
