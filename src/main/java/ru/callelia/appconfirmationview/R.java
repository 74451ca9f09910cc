package ru.callelia.appconfirmationview;

public final class R {
  private R() {}
  
  public static final class styleable {
    private styleable() {}
    
    public static final int[] attrIds = {
      2130968972, 2130968973, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130968979, 
      2130968980, 2130968981, 2130968982, 2130968983, 2130968984
    };
  }
  
  public static final class attr {
    private attr() {}
  }
  
  public static final class dimen {
    private dimen() {}
  }
}
