// Stand-in for outside code that can't be used here: written from this project's callers.
package com.jgoodies.looks.plastic;

/**
 * The Aero flavour of the {@link PlasticLookAndFeel}.
 */
public class PlasticAeroLookAndFeel extends PlasticLookAndFeel {

  @Override
  public String getName() {
    return "JGoodies Plastic Aero";
  }

}
