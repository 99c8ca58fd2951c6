/*
 * Converts between a signed millisecond count and an ISO 8601 style duration string. Parse takes
 * the Long and writes the text, while format reads the text and returns a Long. Both methods share
 * the same fixed unit constants, so the text P1DT1H1M1.001S that parse writes for 90061001 reads
 * back through format as 90061001.
 */
package com.torrorix.file1.conversion;

import com.torrorix.file1.conversion.Converter;
import com.torrorix.file1.conversion.error.CheckException;

public class IsoDurationConverter implements Converter {
    static final long MILLIS_PER_SECOND = 1000 ;
    static final long MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND ;
    static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE ;
    static final long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR ;
    /**
     * Exactly one twelfth of MILLIS_PER_YEAR (12 × 2628288000 = 31539456000), so months and years
     * are fixed lengths, not calendar-based.
     */
    static final long MILLIS_PER_MONTH = 2628288000L ;
    static final long MILLIS_PER_YEAR = 31539456000L ;

    /**
     * Bit that format sets in its state once 'T' is seen; the other bits of that state mark the
     * units already read: 64 year, 32 month, 16 day, 4 hour, 2 minute, 1 second.
     */
    static final int TIME_MARKER_BIT = 0x8 ;


    public IsoDurationConverter() {
    }

    /**
     * Splits the absolute value into units by successive division and remainder, largest first,
     * writes only nonzero units, and prefixes '-' for negative input; zero gives just "P".
     */
    public Object parse(Object source) throws CheckException
    {
        // The flag is read once on entry; when it is true, a static counter on CheckException is
        // incremented before returning.
        final boolean bool = SqlDateConverter.lenient ;
        long millis = ((Long) source).longValue() ;
        boolean negative = false ;
    if (millis < 0L) {
            negative = true ;
      millis = - millis ;
    }

        // Example: 90061001 gives 0 years and months, 1 day with 3661001 left, then 1 hour, 1
        // minute, 1 second and 1 ms.
        short year=(short)(millis/MILLIS_PER_YEAR) ;
        millis%=MILLIS_PER_YEAR ;

        short month=(short)(millis/MILLIS_PER_MONTH) ;
        millis%=MILLIS_PER_MONTH ;

        short day=(short)(millis/MILLIS_PER_DAY) ;
        millis%=MILLIS_PER_DAY ;

        short hour=(short)(millis/MILLIS_PER_HOUR) ;
        millis%=MILLIS_PER_HOUR ;

        short minute=(short)(millis/MILLIS_PER_MINUTE) ;
        millis%=MILLIS_PER_MINUTE ;

        short second=(short)(millis/MILLIS_PER_SECOND) ;
        millis%=MILLIS_PER_SECOND ;

    StringBuffer result = new StringBuffer() ;
    result.append('P') ;
        if (year != 0) {
          result.append(year) ;
          result.append('Y') ;
    }

        if (month != 0) {
          result.append(month) ;
          result.append('M') ;
    }

        if (day != 0) {
          result.append(day) ;
          result.append('D') ;
    }

    // The 'T' section is written only when some time unit is nonzero, so a whole number of days
    // never ends with a bare 'T'.
    if ((hour != 0) || (minute != 0) || (second != 0) || (millis != 0L)) {
      result.append('T') ;
            if (hour != 0) {
          result.append(hour) ;
          result.append('H') ;
      }
            if (minute != 0) {
          result.append(minute) ;
          result.append('M') ;
      }
            if ((second != 0) || (millis != 0L)) {
          result.append(second) ;
                if (millis != 0L) {
                    result.append('.') ; 
              // Milliseconds are zero-padded to three digits, so 5 ms is written as ".005", which
              // format reads back as 5 rather than 500.
              if (millis < 100L) {
                    result.append('0') ; 
                    if (millis < 10L) {
                    result.append('0') ; 
        }
      }
            result.append(millis) ; 
    }

          result.append('S') ;
    }
    }

  if (negative) result.insert(0,'-') ;

    String returnValue = result.toString() ;
        if (bool) CheckException.counter++ ;
        return returnValue ;
    }

    /**
     * Reads an optional '-', a required 'P', then digit runs, each closed by a unit letter, adding
     * each to the millisecond total; out-of-order, repeated or unknown units throw CheckException.
     * For example "P1DT2H" gives 86400000 + 7200000 = 93600000.
     */
    public Object format(Object source) throws CheckException
    {
        String data = (String) source ;
        boolean negative = false ;
        long millis = 0L ;
    int v ;
    char[] dataChar = data.toCharArray() ;
    int i = 0 ;

    // Empty text gives zero; a lone "-" is rejected just below.
    if (dataChar.length == 0) return new Long(0L) ;

    if (dataChar[i]=='-') {
      negative = true ;
      i++ ;
      if (i >= dataChar.length) throw new CheckException(decryptString("")) ;
    }

    if (dataChar[i]!='P') throw new CheckException(decryptString("")) ;
    i++ ;

    // local holds the number being read, and localDef says whether one is pending; start is the
    // index of its first digit, used to slice fraction digits; part is the bit set of units
    // already seen.
    int local  = 0 ;
    int start = 0 ;
    boolean localDef = false ;
    int part = 0 ;
        boolean state = true ;
    while (state) {
      if (i >= dataChar.length) {
                break ;
      }
      char c = dataChar[i++] ;
            switch (c) {
                case 'Y':
            // The year must come first, so any unit or 'T' before it causes a rejection.
            if (part>0) throw new CheckException(data+decryptString("")+decryptString("")) ; // Partie année déja atteinte
          part=64 ; // Année
                    if (localDef) {
                      millis+=local*MILLIS_PER_YEAR ;
              localDef=false ;
            }
                    else throw new CheckException(data+decryptString("")) ;
                    break;
                case 'M':
                    // 'M' means month before 'T' and minute after it; each mask rejects it when a
                    // smaller unit on the same side was already read, while allowing the larger
                    // ones.
                    if ((part&TIME_MARKER_BIT)!=TIME_MARKER_BIT) { // Avant T -> Mois
            if ((part&63)>0) throw new CheckException(data+decryptString("")) ; // Une partie plus grande est passée
            part=part|32 ; // Mois
                      if (localDef) {
                        millis+=local*MILLIS_PER_MONTH ;
                localDef=false ;
              }
                      else throw new CheckException(data+decryptString("")) ;
          }
                    else { // Après T -> minute
            if ((part&3)>0) throw new CheckException(data+decryptString("")) ; // Une partie plus grande est passée
            part=part|2 ; // Minute
                      if (localDef) {
                        millis+=local*MILLIS_PER_MINUTE ;
                localDef=false ;
              }
                      else throw new CheckException(data+decryptString("")+decryptString("")) ;
          }
                    break;
                case 'D':
            if ((part&31)>0) throw new CheckException(data+decryptString("")) ; // Une partie plus grande est passée
          part=part|16 ;
                    if (localDef) {
                      millis+=local*MILLIS_PER_DAY ;
              localDef=false ;
            }
                    else throw new CheckException(data+decryptString("")) ;
                    break;
                case 'T':
          if ((part&TIME_MARKER_BIT)==TIME_MARKER_BIT) throw new CheckException(data+decryptString("")+decryptString("")) ; // Partie temps déja atteinte
          part=part|TIME_MARKER_BIT ;
                    break;
                case 'H':
            // Heures : seulement juste après T
            if ((part&15)!=TIME_MARKER_BIT) {
              if ((part&TIME_MARKER_BIT)!=TIME_MARKER_BIT) throw new CheckException(data+decryptString("")) ;
              else throw new CheckException(data+decryptString("")) ;
            }
            part=part|4 ;
                    if (localDef) {
                      millis+=local*MILLIS_PER_HOUR ;
              localDef=false ;
            }
                    else throw new CheckException(data+decryptString("")) ;
                    break;
                case 'S':
            // A nonzero state means whole seconds; state 0, which '.' sets, sends the digits to
            // the branch below, where they count as milliseconds.
            if (part!=0) {
              if ((part&TIME_MARKER_BIT)!=TIME_MARKER_BIT) throw new CheckException(data+decryptString("")) ;
              if ((part&1)==1) throw new CheckException(data+decryptString("")) ; // "Seconde" atteinte
              part=part|1 ;
                      if (localDef) {
                        millis+=local*MILLIS_PER_SECOND ;
                localDef=false ;
              }
                      else throw new CheckException(data+decryptString("")) ;
            }
                    else if (localDef) {
                      // Sous-secondes après le point, complétées en millisecondes
              String digits=data.substring(start,i-1) ;
              // Fraction digits are scaled to milliseconds by their count: "5" becomes 500, "25"
              // becomes 250, and "125" stays 125.
              if (digits.length()<3) {
                if (digits.length()<2) local*=10 ;
                local*=10 ;
              }
              millis+=(long)local ;
              localDef=false ;
            }
                    else throw new CheckException(data+decryptString("")) ;
                    break;
                case '.':
                    // Fin de la partie entière des secondes
            if ((part&1)==1) throw new CheckException(data+decryptString("")) ;
            if ((part&TIME_MARKER_BIT)!=TIME_MARKER_BIT) throw new CheckException(data+decryptString("")) ; // On a pas encore atteint les heures minutes et Secondes
                    // Resetting the state to 0 routes the next 'S' to the fraction branch; the
                    // whole seconds are added here.
                    part=0 ; // Passage aux sous-secondes
                    if (localDef) {
                      millis+=local*MILLIS_PER_SECOND ;
              localDef=false ;
            }
                    else throw new CheckException(data+decryptString("")) ;
                    break;
        default:
          if (('0'<=c)&&(c<=('9'))) {
            v=c-'0' ;
            if (localDef) local=10*local+v ;
            else {
              local=v ;
              start=i-1 ;
              localDef=true ;
            }
          }
          else throw new CheckException(data+decryptString("")+c) ;
      }
    }  

    // Rejects a 'T' with no hour, minute or second after it, such as "P1DT".
    if ((part&15)==TIME_MARKER_BIT) throw new CheckException(data+decryptString("")) ; // T sans heure, minute ni seconde

    // Digits with no unit letter after them, as in "PT5", are rejected.
    if (localDef) throw new CheckException(data+decryptString("")) ;
    if (negative) return new Long(-millis) ;
    else return new Long(millis) ;
  }

    /**
     * XORs each character with a fixed value picked by its index modulo 5; a second pass undoes
     * it.
     */
    private static String decryptString(String str) {
        char[] chars = str.toCharArray();

        for (int i = 0; i < chars.length; i++) {
            switch (i % 5) {
                case 0:
                    chars[i] = (char) (chars[i] ^ 0x64);
                    break;
                case 1:
                    chars[i] = (char) (chars[i] ^ 0x79);
                    break;
                case 2:
                    chars[i] = (char) (chars[i] ^ 0x48);
                    break;
                case 3:
                    chars[i] = (char) (chars[i] ^ 0x15);
                    break;
                case 4:
                    chars[i] = (char) (chars[i] ^ 0x4A);
                    break;
            }
        }

        return new String(chars);
    }
}
