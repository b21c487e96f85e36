package di

/** A feature's Dagger component in the end card's other form (endcard.EndCardComponent). */
interface BaseComponent
