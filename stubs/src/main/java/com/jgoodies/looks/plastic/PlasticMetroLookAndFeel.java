// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.looks.plastic;

/**
 * The Metro flavour of the {@link PlasticLookAndFeel}.
 */
public class PlasticMetroLookAndFeel extends PlasticLookAndFeel {

  @Override
  public String getName() {
    return "JGoodies Plastic Metro";
  }

}
