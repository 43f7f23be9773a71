/*
 * Turns doubles into short plain text.
 */
package Util;

import java.math.BigDecimal;

public class utGen {

    /** The number as plain decimal text that reads back to the same double: 5.0 gives "5", 2.5 gives "2.5". */
    public String cambDecimal(double numero) {
        // stripTrailingZeros can leave an exponent scale, as 100.0 becomes 1E+2, and toPlainString
        // writes that out as "100".
        return BigDecimal.valueOf(numero).stripTrailingZeros().toPlainString();
    }
}
