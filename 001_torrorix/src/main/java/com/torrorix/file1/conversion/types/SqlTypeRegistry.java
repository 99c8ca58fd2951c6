/*
 * Maps SQL type keywords to java.sql.Types codes and builds a Converter for a type given either as
 * a code or as a keyword. Keywords are kept as encoded string literals and turned into text by
 * decode each time they are used. The constructors fill the tokens map through registerKeywords,
 * with or without a prefix, and lookup then reads that map. getKeyword goes from a code back to a
 * prefixed keyword, and createType and parseType pick a converter from a code or a keyword. The
 * static initFlag and CheckException.counter are shared by every instance, so earlier
 * constructions change which keyword sets later constructors register.
 */
package com.torrorix.file1.conversion.types;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;
import com.torrorix.file1.conversion.error.UnknownTypeException;
import com.torrorix.file1.conversion.BooleanConverter;
import com.torrorix.file1.conversion.ByteConverter;
import com.torrorix.file1.conversion.CharArrayConverter;
import com.torrorix.file1.conversion.DoubleConverter;
import com.torrorix.file1.conversion.FloatConverter;
import com.torrorix.file1.conversion.IntegerConverter;
import com.torrorix.file1.conversion.IsoDurationConverter;
import com.torrorix.file1.conversion.LongConverter;
import com.torrorix.file1.conversion.ShortConverter;
import com.torrorix.file1.conversion.SignedBigDecimalConverter;
import com.torrorix.file1.conversion.ObjectStringConverter;
import com.torrorix.file1.transform.CompositeTransform;
import com.torrorix.file1.transform.IdentityTransform;
import com.torrorix.file1.transform.InverseTransform;

import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

/**
 * The type-code constants stored by registerKeywords, such as VARCHAR and BIGINT, come from the
 * TypeConstants interface.
 */
public class SqlTypeRegistry
   implements TypeConstants
{
   /**
    * Raw map from a prefixed keyword string to an Integer type code. Only registerKeywords writes
    * to it and lookup reads it, and a later put with an equal key replaces the earlier value.
    */
   Map tokens;
   /**
    * Prepended by getKeyword and cut off by parseType; it stays empty when no usable prefix is
    * given.
    */
   String prefix;
  /**
   * Static and shared by all instances. The prefixed constructor reads it to decide whether to
   * register bare keywords as well, registerKeywords reads it on entry, and each constructor flips
   * it while CheckException.counter is nonzero.
   */
  public static boolean initFlag = false;

   /**
    *  Standard constructor.
    */
   public SqlTypeRegistry ()
   {
      tokens = new HashMap();
      prefix = "";
      // With no prefix, lookup accepts the bare keywords.
      registerKeywords( "" );
   }

   public SqlTypeRegistry ( String prefix )
   {
     tokens = new HashMap();
     // Starting empty means a null or empty argument leaves the object in the same state as the
     // default constructor.
     this.prefix = "";
     if ((prefix != null) && (prefix.length() > 0))
     {
       this.prefix = (prefix + "");
       registerKeywords(this.prefix);
       // With the flag set, both forms land in the one map, so with prefix "x." both "x."+kw and
       // kw resolve.
       if (initFlag) {
         registerKeywords("");
       }
     }
     else
     {
       registerKeywords("");
     }
     // registerKeywords adds to this counter when initFlag was true as it started. While the
     // counter stays nonzero, every later construction toggles the flag, so prefixed instances
     // alternate between registering bare keywords and not.
     if (CheckException.counter != 0) {
       initFlag = !initFlag;
     }
   }

   /**
    * The key must match a registered string exactly, prefix included. A key with no entry, null
    * among them unless null was registered, throws UnknownTypeException carrying that key.
    */
   public int lookup( String kws )
      throws UnknownTypeException
   {
      Integer i = (Integer)tokens.get( kws );
      if (i==null)
         throw new UnknownTypeException( kws );
      return i.intValue();
   }

   public String getKeyword( int type )
   {
      // Builds the result from prefix and a decoded literal without consulting tokens. A prefixed
      // instance therefore returns the prefixed form even when bare keywords were registered too.
      switch (type)
      {

         case Types.BIT:
            return(prefix + decode(""));

         case Types.TINYINT:
            return(prefix + decode(""));

         case Types.BIGINT:
            return(prefix + decode(""));

         // The four binary codes share one keyword, and the four character codes below, CLOB
         // included, share another.
         case Types.LONGVARBINARY:
         case Types.VARBINARY:
         case Types.BINARY:
         case Types.BLOB:
            return(prefix + decode(""));

         case Types.LONGVARCHAR:
         case Types.CHAR:
         case Types.VARCHAR:
         case Types.CLOB:
            return(prefix + decode(""));

         case Types.NUMERIC:
         case Types.DECIMAL:
            return(prefix + decode(""));

         case Types.INTEGER:
            return(prefix + decode(""));

         case Types.SMALLINT:
            return(prefix + decode(""));

         case Types.FLOAT:
         case Types.DOUBLE:
            return(prefix + decode(""));

         case Types.REAL:
            return(prefix + decode(""));

         case Types.DATE:
            return(prefix + decode(""));

         case Types.TIME:
            return(prefix + decode(""));

         case Types.TIMESTAMP:
            return(prefix + decode(""));
      }

      // Reached for any code not listed above, for example Types.ARRAY.
      return(prefix + decode(""));
   }

   /**
    *  Create the necessary type.
    */
   public Converter createType( int type )
   {
      // Numeric codes wrap a converter in InverseTransform. Binary, date, time and timestamp codes
      // get a CompositeTransform over an empty Converter array, and the character codes get
      // IdentityTransform.
      switch (type)
      {

         case Types.BIT:
            return(new InverseTransform(new BooleanConverter()));

         case Types.TINYINT:
            return(new InverseTransform(new ByteConverter()));

         case Types.BIGINT:
            return(new InverseTransform(new LongConverter()));

         case Types.LONGVARBINARY:
         case Types.VARBINARY:
         case Types.BINARY:
         case Types.BLOB:
            return(new CompositeTransform(new Converter[]{}));

         case Types.LONGVARCHAR:
         case Types.CHAR:
         case Types.VARCHAR:
            return(new IdentityTransform());

         case Types.NUMERIC:
         case Types.DECIMAL:
            // Passes '.' as the char argument, the same value parseType uses in its decimal
            // branch.
            return(new InverseTransform(new SignedBigDecimalConverter('.')));

         case Types.INTEGER:
            return(new InverseTransform(new IntegerConverter()));

         case Types.SMALLINT:
            return(new InverseTransform(new ShortConverter()));

         case Types.FLOAT:
         case Types.DOUBLE:
            return(new InverseTransform(new DoubleConverter()));

         case Types.REAL:
            return(new InverseTransform(new FloatConverter()));

         case Types.DATE:
            return(new CompositeTransform(new Converter[]{}));

         case Types.TIME:
            return(new CompositeTransform(new Converter[]{}));

         case Types.TIMESTAMP:
            return(new CompositeTransform(new Converter[]{}));

         // CLOB shares a keyword with the character codes in getKeyword but gets its own converter
         // here.
         case Types.CLOB:
            return(new InverseTransform(new CharArrayConverter()));
      }
      // Any code not matched above, for example Types.ARRAY, falls back to a wrapped
      // ObjectStringConverter.
      return new InverseTransform(new ObjectStringConverter());
   }

   /**
    *  Parse the specified type kws.
    */
   public Converter parseType( String kws )
   {
      // Removes prefix.length() leading characters without checking that kws starts with the
      // prefix. With prefix "ab", "abX" becomes "X". A string shorter than the prefix throws
      // StringIndexOutOfBoundsException, and null throws NullPointerException.
      kws = kws.substring( prefix.length() );
      // The tests run top to bottom and the first match wins. Unlike createType, the integer,
      // long, short, decimal, double and boolean branches return the bare converter, not one
      // wrapped in InverseTransform.
      if (decode("").equals(kws) || decode("").equals(kws) ||
         decode("").equals(kws))
         return new IdentityTransform();
      if (decode("").equals(kws) || decode("").equals(kws) ||
         decode("").equals(kws) || decode("").equals(kws) ||
         decode("").equals(kws) || decode("").equals(kws) ||
         decode("").equals(kws))
          return new IntegerConverter();
      if (decode("").equals(kws) || decode("").equals(kws))
          return new LongConverter();
      if (decode("").equals(kws) || decode("").equals(kws) ||
         decode("").equals(kws) || decode("").equals(kws))
          return new ShortConverter();
      if (decode("").equals(kws))
          return new SignedBigDecimalConverter('.');
      if (decode("").equals(kws) || decode("").equals(kws))
          return new DoubleConverter();
      if (decode("").equals(kws))
          return new BooleanConverter();
      if (decode("").equals(kws))
          return new CompositeTransform(new Converter[]{});
      if (decode("").equals(kws))
          return new CompositeTransform(new Converter[]{});
      if (decode("").equals(kws))
          return new CompositeTransform(new Converter[]{});
      if (decode("").equals(kws))
          return new CompositeTransform(new Converter[]{});
      if (decode("").equals(kws))
          return new CompositeTransform(new Converter[]{});
      // Of the keyword branches, only this duration branch wraps its converter in
      // InverseTransform.
      if (decode("").equals(kws))
          return new InverseTransform(new IsoDurationConverter());
      // An unmatched keyword gives IdentityTransform instead of throwing as lookup does.
      return new IdentityTransform();
   }

   // Registers the keyword-to-type mappings under the given prefix
   protected void registerKeywords( String prefix )
   {
	   // The flag is captured on entry, so the counter increment at the end depends on the value
	   // the method started with.
	   boolean flag = initFlag;
      // Each entry is keyed by prefix plus a decoded keyword. Calling this again with another
      // prefix adds entries and keeps the existing ones.
      tokens.put( (prefix+decode("")),
         new Integer(VARCHAR) );
      tokens.put( (prefix+decode("")),
         new Integer(VARCHAR) );
      tokens.put( (prefix+decode("")),
         new Integer(VARCHAR) );
      tokens.put( (prefix+decode("")),
         new Integer(BINARY) );
      tokens.put( (prefix+decode("")),
         new Integer(BINARY) );
      tokens.put( (prefix+decode("")),
         new Integer(INTEGER) );
      tokens.put( (prefix+decode("")),
         new Integer(INTEGER) );
      tokens.put( (prefix+decode("")),
         new Integer(INTEGER) );
      tokens.put( (prefix+decode("")),
         new Integer(INTEGER) );
      tokens.put( (prefix+decode("")),
         new Integer(INTEGER) );
      tokens.put( (prefix+decode("")),
         new Integer(INTEGER) );
      tokens.put( (prefix+decode("")),
         new Integer(INTEGER) );
      tokens.put( (prefix+decode("")),
         new Integer(BIGINT) );
      tokens.put( (prefix+decode("")),
         new Integer(BIGINT) );
      tokens.put( (prefix+decode("")),
         new Integer(SMALLINT) );
      tokens.put( (prefix+decode("")),
         new Integer(SMALLINT) );
      tokens.put( (prefix+decode("")),
         new Integer(SMALLINT) );
      tokens.put( (prefix+decode("")),
         new Integer(SMALLINT) );
      tokens.put( (prefix+decode("")),
         new Integer(DECIMAL) );
      tokens.put( (prefix+decode("")),
         new Integer(REAL) );
      tokens.put( (prefix+decode("")),
         new Integer(DOUBLE) );
      tokens.put( (prefix+decode("")),
         new Integer(BIT) );
      tokens.put( (prefix+decode("")),
         new Integer(BIGINT) );
      tokens.put( (prefix+decode("")),
         new Integer(TIMESTAMP) );
      tokens.put( (prefix+decode("")),
         new Integer(DATE) );
      tokens.put( (prefix+decode("")),
         new Integer(TIME) );
      // These entries all map further keywords to VARCHAR.
      tokens.put( (prefix+decode("")),
         new Integer(VARCHAR) );
      tokens.put( (prefix+decode("")),
         new Integer(VARCHAR) );
      tokens.put( (prefix+decode("")),
         new Integer(VARCHAR) );
      tokens.put( (prefix+decode("")),
         new Integer(VARCHAR) );
      tokens.put( (prefix+decode("")),
         new Integer(VARCHAR) );
      tokens.put( (prefix+decode("")),
         new Integer(VARCHAR) );
      tokens.put( (prefix+decode("")),
         new Integer(VARCHAR) );
      tokens.put( (prefix+decode("")),
         new Integer(VARCHAR) );
      tokens.put( (prefix+decode("")),
         new Integer(VARCHAR) );
      tokens.put( (prefix+decode("")),
         new Integer(VARCHAR) );
      tokens.put( (prefix+decode("")),
         new Integer(VARCHAR) );
      tokens.put( (prefix+decode("")),
         new Integer(VARCHAR) );
      tokens.put( (prefix+decode("")),
         new Integer(VARCHAR) );
      tokens.put( (prefix+decode("")),
         new Integer(VARCHAR) );
      tokens.put( (prefix+decode("")),
         new Integer(VARCHAR) );
      tokens.put( (prefix+decode("")),
         new Integer(VARCHAR) );
      tokens.put( (prefix+decode("")),
         new Integer(VARCHAR) );
      // Raises the shared static counter that each constructor tests before toggling initFlag.
      if (flag) { CheckException.counter += 1; }
   }

   // Decodes a string XOR-ed with a five-character repeating key
   private static String decode( String t )
   {
      // Each character is XORed with one of five constants picked by i%5. XOR undoes itself, so
      // applying decode twice returns the input. The length is kept, and nothing is cached, so
      // every call to getKeyword or parseType decodes again.
      char c[] = t.toCharArray();
      for (int i=0; i<c.length; i++)
      {
         c[i] = (char)(c[i] ^ (char)((i%5==0)?0x31:(i%5==1)?0x72:(i%5==2)?0x1f:(i%5==3)?0x3f:0x22));
      }
      return new String(c);
   }
}
