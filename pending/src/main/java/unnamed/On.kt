/*
 * Subclass of aZ whose two overrides each return a new Nn wrapping this.
 */
package unnamed

@xZ("navigation")
class On(navigatorProvider: BZ) : aZ(navigatorProvider) {
    override fun a(): RY = Nn(this)
    override fun g_2(): WY = Nn(this)
}
