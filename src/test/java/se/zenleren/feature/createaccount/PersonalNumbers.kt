package se.zenleren.feature.createaccount

import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** A Swedish personal identity number (YYYYMMDD-NNNN) for someone born on [born], with its check digit. */
fun personalNumber(born: LocalDate, serial: String = "123"): String {
    val nine = born.format(DateTimeFormatter.ofPattern("yyMMdd")) + serial
    val sum = nine.mapIndexed { i, c -> (c - '0') * (if (i % 2 == 0) 2 else 1) }.sumOf { it / 10 + it % 10 }
    return born.format(DateTimeFormatter.BASIC_ISO_DATE) + "-" + serial + (10 - sum % 10) % 10
}
