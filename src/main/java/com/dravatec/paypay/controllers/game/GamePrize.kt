/*
 * Lists the game prizes, each carrying a value; the extra prize carries zero.
 */
package com.dravatec.paypay.controllers.game

enum class GamePrize constructor(val prizeValue: Int) {
    prize_1(1),
    prize_2(2),
    prize_3(5),
    prize_4(10),
    prize_5(20),
    prize_6(50),
    prize_additional(0)
}
