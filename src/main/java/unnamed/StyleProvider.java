package unnamed;

/**
 * Gives the symbol that a painter draws with; it is read on every draw.
 */
interface StyleProvider {
    
    /**
     * Gets the current symbol.
     * 
     * @return  the symbol.
     */
    Symbol getSymbol();
    
}
