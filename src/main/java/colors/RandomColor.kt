package colors

/** A random colour of the 16 the appearance screen offers (0 red ... 15 deep orange), for a new preset or collection. */
fun randomColor(): Int = (0..15).random()
