/*
 * Declares an index-addressed, mutable byte buffer: its size, single-byte get and set, copy out to
 * an array, copy in at an offset, filling a range with one value, and cloning.
 */
package com.torrorix.jdbc.driver.file;

public interface ByteSequence extends Cloneable
{
  int size();
  
  byte getByte(final int index);
  
  void setByte(final int index, final byte value);
  
  byte[] toArray();
  
  void copyFrom(final byte[] bytes, final int offset);
  
  void fill(final int position, final int length, final byte value);
  
  Object clone() throws CloneNotSupportedException;
}
