/*
 * Holds a referenced name with an alias and a quoted flag. Equality is decided by name alone,
 * ignoring case, against either another FileReference or a plain String. The alias and the quoted
 * flag play no part in it.
 */
package com.torrorix.jdbc.driver.file;

public class FileReference
{
  private String name;
  private String alias;
  private boolean quoted;
  
  public FileReference(final String name, final String alias, final boolean quoted) {
    this.name = name;
    this.alias = alias;
    this.quoted = quoted;
  }
  
  @Override
  public boolean equals(final Object o) {
    if (o instanceof String) {
      return ((String)o).equalsIgnoreCase(this.name);
    }
    if (o instanceof FileReference) {
      return ((FileReference)o).name.equalsIgnoreCase(this.name);
    }
    return false;
  }
  
  public String getName() {
    return this.name;
  }
  
  public boolean isQuoted() {
    return this.quoted;
  }
  
  public String getAlias() {
    return this.alias;
  }
}
