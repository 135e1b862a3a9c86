/*
 * Finds a Data Matrix symbol in a binarized image and returns a Result with text, raw bytes,
 * corner points and optional metadata. With a PURE_BARCODE hint, the symbol is read by stepping
 * across an axis-aligned grid one module at a time. Otherwise, a j_2 detector built on the black
 * matrix supplies corners, which are reordered, completed with a fourth corner, used to size the
 * grid and mapped through a perspective transform before c_2.s yields the bit matrix. Both paths
 * end in the shared decoder, and failures surface as NotFoundException, ChecksumException or
 * FormatException.
 */
package app.datamatrix;

import decoder.Decoder;

import java.util.List;
import java.util.Map;

import imaging.BinaryBitmap;

import seek.WhiteRectangleDetector;

import barcode.BarcodeFormat;
import barcode.ChecksumException;
import barcode.DecodeHintType;
import barcode.FormatException;
import barcode.NotFoundException;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPoint;

import common.BitMatrix;
import common.DecoderResult;

import com.google.android.material.appbar.j_2;

import com.bumptech.glide.c_2;

import geometry.PerspectiveTransform;

/**
 * This implementation can detect and decode Data Matrix codes in an image.
 */
public final class DataMatrixReader implements Reader {

  /**
   * A single shared zero-length array is reported as the points of every pure-mode result, so no
   * array is allocated per call.
   */
  public static final ResultPoint[] EMPTY_POINTS = new ResultPoint[0];

  public final Decoder decoder = new Decoder(17, 0);

  /**
   * Locates and decodes a Data Matrix code in an image.
   *
   * @return the decoded result of the Data Matrix code
   * @throws NotFoundException if a Data Matrix code cannot be found
   */
  @Override
  public Result decode(BinaryBitmap image, Map hints)
      throws NotFoundException, ChecksumException, FormatException {
    DecoderResult decoderResult;
    ResultPoint[] points;
    // Only the key's presence counts, and its mapped value is never read. A null map, as passed by
    // decodeWithoutHints, takes the detector path.
    if (hints != null && hints.containsKey(DecodeHintType.PURE_BARCODE)) {
      BitMatrix bits = extractPureBits(image.getBlackMatrix());
      decoderResult = decoder.decode(bits);
      points = EMPTY_POINTS;
    } else {
      j_2 detector = new j_2(image.getBlackMatrix());
      // The detector's Z field is cast to WhiteRectangleDetector. Entries 3 and 2 of the returned
      // array are swapped into C and D.
      ResultPoint[] cornerPoints = ((WhiteRectangleDetector) detector.Z).detect();
      ResultPoint pointA = cornerPoints[0];
      ResultPoint pointB = cornerPoints[1];
      ResultPoint pointC = cornerPoints[3];
      ResultPoint pointD = cornerPoints[2];
      int trAB = detector.s(pointA, pointB);
      int trBC = detector.s(pointB, pointC);
      int trCD = detector.s(pointC, pointD);
      int trDA = detector.s(pointD, pointA);
      // Order the corners according to the transition counts of the sides
      ResultPoint[] corners = {pointD, pointA, pointB, pointC};
      // Together, the three tests find the side with the smallest detector.s value and rotate so
      // its endpoints become corners[1] and corners[2]: AB keeps {D,A,B,C}, BC gives {A,B,C,D}, CD
      // gives {B,C,D,A} and DA gives {C,D,A,B}. Strict comparisons let the earlier side win a tie,
      // while trAB and then trCD carry the running minimum.
      if (trAB > trBC) {
        corners[0] = pointA;
        corners[1] = pointB;
        corners[2] = pointC;
        corners[3] = pointD;
        trAB = trBC;
      }
      if (trAB > trCD) {
        corners[0] = pointB;
        corners[1] = pointC;
        corners[2] = pointD;
        corners[3] = pointA;
      } else {
        trCD = trAB;
      }
      if (trCD > trDA) {
        corners[0] = pointC;
        corners[1] = pointD;
        corners[2] = pointA;
        corners[3] = pointB;
      }
      ResultPoint first = corners[0];
      ResultPoint second = corners[1];
      ResultPoint third = corners[2];
      ResultPoint fourth = corners[3];
      // The shift is four times (s(first, fourth) + 1), so a value of 5 gives 24. Comparing the
      // two shifted points decides whether the rotation is kept or advanced one step, making the
      // old second corner the first.
      int shift = (detector.s(first, fourth) + 1) << 2;
      ResultPoint shiftedSecond = j_2.q(second, third, shift);
      ResultPoint shiftedThird = j_2.q(third, second, shift);
      if (detector.s(shiftedSecond, first) < detector.s(shiftedThird, fourth)) {
        corners[0] = first;
        corners[1] = second;
        corners[2] = third;
        corners[3] = fourth;
      } else {
        corners[0] = second;
        corners[1] = third;
        corners[2] = fourth;
        corners[3] = first;
      }
      ResultPoint cornerA = corners[0];
      ResultPoint cornerB = corners[1];
      ResultPoint cornerC = corners[2];
      ResultPoint cornerD = corners[3];
      int trAD = detector.s(cornerA, cornerD);
      ResultPoint shiftedA = j_2.q(cornerA, cornerB, (detector.s(cornerB, cornerD) + 1) << 2);
      ResultPoint shiftedC = j_2.q(cornerC, cornerB, (trAD + 1) << 2);
      int trShiftedAD = detector.s(shiftedA, cornerD);
      int trShiftedCD = detector.s(shiftedC, cornerD);
      // Two candidates for the fourth corner
      float dividerA = trShiftedAD + 1;
      ResultPoint fourthCorner = new ResultPoint((cornerC.x - cornerB.x) / dividerA + cornerD.x,
          (cornerC.y - cornerB.y) / dividerA + cornerD.y);
      float dividerC = trShiftedCD + 1;
      ResultPoint otherCandidate = new ResultPoint((cornerA.x - cornerB.x) / dividerC + cornerD.x,
          (cornerA.y - cornerB.y) / dividerC + cornerD.y);
      // If neither candidate passes detector.h, the symbol is rejected; if only one passes, it is
      // used. If both pass, the one with the larger summed value from shiftedA and shiftedC wins,
      // and a tie goes to otherCandidate.
      if (!detector.h(fourthCorner)) {
        if (!detector.h(otherCandidate)) {
          fourthCorner = null;
        } else {
          fourthCorner = otherCandidate;
        }
      } else if (detector.h(otherCandidate)) {
        int trShiftedAFirst = detector.s(shiftedA, fourthCorner);
        int sumFirst = detector.s(shiftedC, fourthCorner) + trShiftedAFirst;
        int trShiftedAOther = detector.s(shiftedA, otherCandidate);
        if (sumFirst <= detector.s(shiftedC, otherCandidate) + trShiftedAOther) {
          fourthCorner = otherCandidate;
        }
      }
      // This replaces the detected fourth corner, so only corners 0 to 2 from detection are kept.
      corners[3] = fourthCorner;
      if (fourthCorner == null) {
        throw NotFoundException.INSTANCE;
      }
      ResultPoint point0 = corners[0];
      ResultPoint point1 = corners[1];
      ResultPoint point2 = corners[2];
      int trPoint0 = detector.s(point0, fourthCorner) + 1;
      ResultPoint shifted0 = j_2.q(point0, point1, (detector.s(point2, fourthCorner) + 1) << 2);
      ResultPoint shifted2 = j_2.q(point2, point1, trPoint0 << 2);
      int trShifted0 = detector.s(shifted0, fourthCorner);
      // One more than the value gives the module count. For example, 9 gives 10, which is even and
      // kept, while 10 gives 11, which is raised to 12 just below.
      int dimensionTop = trShifted0 + 1;
      int trShifted2 = detector.s(shifted2, fourthCorner);
      int dimensionRight = trShifted2 + 1;
      // Dimensions are rounded up to an even number
      int dimensionH = (dimensionTop & 1) == 1 ? trShifted0 + 2 : dimensionTop;
      int dimensionV = (dimensionRight & 1) == 1 ? trShifted2 + 2 : dimensionRight;
      // The centre is the plain average of the four corners, and each corner is passed to j_2.j
      // with it before the final points are built.
      float centerX = (point0.x + point1.x + point2.x + fourthCorner.x) / 4.0F;
      float centerY = (point0.y + point1.y + point2.y + fourthCorner.y) / 4.0F;
      ResultPoint moved0 = j_2.j(point0, centerX, centerY);
      ResultPoint moved1 = j_2.j(point1, centerX, centerY);
      ResultPoint moved2 = j_2.j(point2, centerX, centerY);
      ResultPoint moved3 = j_2.j(fourthCorner, centerX, centerY);
      // Shifts are four times the even dimensions, so 12 gives 48. Each final point comes from two
      // q steps, first toward one neighbour by shiftV, then toward another by shiftH.
      int shiftV = dimensionV << 2;
      ResultPoint moved0Step = j_2.q(moved0, moved1, shiftV);
      int shiftH = dimensionH << 2;
      ResultPoint finalPoint0 = j_2.q(moved0Step, moved3, shiftH);
      ResultPoint finalPoint1 = j_2.q(j_2.q(moved1, moved0, shiftV), moved2, shiftH);
      ResultPoint finalPoint2 = j_2.q(j_2.q(moved2, moved3, shiftV), moved1, shiftH);
      ResultPoint finalPoint3 = j_2.q(j_2.q(moved3, moved2, shiftV), moved0, shiftH);
      int trWidth = detector.s(finalPoint0, finalPoint3);
      int dimensionWidth = trWidth + 1;
      int trHeight = detector.s(finalPoint2, finalPoint3);
      int dimensionHeight = trHeight + 1;
      // Applies the same rounding to even as before, now measured between the final points.
      if ((dimensionWidth & 1) == 1) {
        dimensionWidth = trWidth + 2;
      }
      if ((dimensionHeight & 1) == 1) {
        dimensionHeight = trHeight + 2;
      }
      // Nearly square symbols use the larger dimension for both sides
      if (dimensionWidth * 4 < dimensionHeight * 7 && dimensionHeight * 4 < dimensionWidth * 7) {
        dimensionWidth = Math.max(dimensionWidth, dimensionHeight);
        dimensionHeight = dimensionWidth;
      }
      // The Y field is cast to the BitMatrix that c_2.s receives along with the grid size and the
      // transform.
      BitMatrix blackMatrix = (BitMatrix) detector.Y;
      // Source corners sit at module centres, 0.5 in from each edge, so 0.5 to 17.5 for 18
      // modules. They are matched to finalPoint0, 3, 2 and 1, in that order.
      float maxX = dimensionWidth - 0.5F;
      float maxY = dimensionHeight - 0.5F;
      BitMatrix bits = c_2.s(blackMatrix, dimensionWidth, dimensionHeight,
          PerspectiveTransform.quadrilateralToQuadrilateral(0.5F, 0.5F, maxX, 0.5F, maxX, maxY, 0.5F, maxY,
              finalPoint0.x, finalPoint0.y, finalPoint3.x, finalPoint3.y, finalPoint2.x, finalPoint2.y,
              finalPoint1.x, finalPoint1.y));
      // Points are reported in 0, 1, 2, 3 order, not in the order handed to the transform.
      points = new ResultPoint[] {finalPoint0, finalPoint1, finalPoint2, finalPoint3};
      decoderResult = decoder.decode(bits);
    }
    Result result = new Result((String) decoderResult.text, (byte[]) decoderResult.rawBytes, points,
        BarcodeFormat.DATA_MATRIX);
    List byteSegments = (List) decoderResult.byteSegments;
    // Metadata is added only for values the decoder actually set.
    if (byteSegments != null) {
      result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
    }
    String ecLevel = (String) decoderResult.ecLevel;
    if (ecLevel != null) {
      result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
    }
    return result;
  }

  @Override
  public Result decodeWithoutHints(BinaryBitmap image)
      throws FormatException, ChecksumException, NotFoundException {
    return decode(image, null);
  }

  /**
   * There is nothing to clear, because decode stores no per-call state in fields.
   */
  @Override
  public void reset() {
    // do nothing
  }

  /**
   * This method detects a code in a "pure" image -- that is, pure monochrome image
   * which contains only an unrotated, unskewed, image of a code, with some white border
   * around it.
   */
  private static BitMatrix extractPureBits(BitMatrix image) throws NotFoundException {

    int[] leftTopBlack = image.getTopLeftOnBit();
    int[] rightBottomBlack = image.getBottomRightOnBit();
    if (leftTopBlack == null || rightBottomBlack == null) {
      throw NotFoundException.INSTANCE;
    }

    // The module size is the length of the black run that starts at the top-left black pixel and
    // moves right along its row.
    int moduleSize = moduleSize(leftTopBlack, image);

    int top = leftTopBlack[1];
    int bottom = rightBottomBlack[1];
    int left = leftTopBlack[0];
    int right = rightBottomBlack[0];

    // Integer division drops any partial module. For example, left 10, right 89 and module 4 give
    // 80 / 4 = 20 columns.
    int matrixWidth = (right - left + 1) / moduleSize;
    int matrixHeight = (bottom - top + 1) / moduleSize;
    if (matrixWidth <= 0 || matrixHeight <= 0) {
      throw NotFoundException.INSTANCE;
    }

    // Push in the "border" by half the module width so that we start
    // sampling in the middle of the module. Just in case the image is a
    // little off, this will help recover.
    int nudge = moduleSize / 2;
    // With module 4 the nudge is 2, so columns are read at x = 12, 16, …, 88, all inside 10 to 89.
    top += nudge;
    left += nudge;

    BitMatrix bits = new BitMatrix(matrixWidth, matrixHeight);
    for (int y = 0; y < matrixHeight; y++) {
      int iOffset = top + y * moduleSize;
      for (int x = 0; x < matrixWidth; x++) {
        if (image.get(left + x * moduleSize, iOffset)) {
          bits.set(x, y);
        }
      }
    }
    return bits;
  }

  private static int moduleSize(int[] leftTopBlack, BitMatrix image) throws NotFoundException {
    int[] result = new int[2];
    int x = leftTopBlack[0];
    result[0] = x;
    int y = leftTopBlack[1];
    result[1] = y;
    int width = image.width;
    // The run ends at the first white pixel. Reaching the image edge means no end was found, so
    // the symbol is rejected.
    while(x < width && image.get(x, y)){
      x++;
    }
    if (x == width) {
      throw NotFoundException.INSTANCE;
    }
    int moduleSize = x - result[0];
    // This is zero only when the start pixel itself is white.
    if (moduleSize == 0) {
      throw NotFoundException.INSTANCE;
    }
    return  moduleSize;
  }
}
