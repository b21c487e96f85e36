/*
 * Named list type for update entries whose values are held as Any.
 */
package app.input

class UpdateInputList : ArrayList<UpdateInput<Any>>()
