/*
 * Holds a single JSON text that configures a taste quiz and maps its results to drink
 * recommendations. Four questions each offer the answers like, neutral and dislike. Five profiles
 * each list answer-count conditions and one text per card id. Four cards each carry fixed category
 * filters, plus taste-clock filters keyed by a question and answer pair. A final list orders six
 * filter names, so everything that reads this string must agree with its ids: profile cardMap
 * entries point to card ids, and filterMaps, filterOverrides and rules point to question and
 * answer ids.
 */
package se.zenleren.labs.taste.profile

/**
 * The value is a Kotlin raw string, so the backslash-n sequences in headerText and text are not
 * Kotlin escapes; they reach the JSON unchanged, and a JSON parser reads them as newlines. A
 * dollar sign added to any text would start a string template. trimIndent drops the blank first
 * and last lines and the common leading indent. Each tasteClock filter has bounds between 0 and
 * 12, and the answers for one question meet at shared endpoints. For red-wine and coffee, dislike
 * is 0–5, neutral is 5–9 and like is 9–12. Profile M has two condition entries, one with neutral
 * minCount 3 and one with like and dislike each fixed at exactly 2.
 */
val DEFAULT_TASTE_PROFILE_CONFIGURATION: String = """
    {
      "profiles": [
        {
          "id": "S",
          "headerText": "Mörka/gula frukter och bär, fatkaraktär och hög strävhet.\n\nSmakrikedom är något som är viktigt för dig och hög strävhet är något som du uppfattar som positivt.",
          "conditions": [
            {
              "rules": [
                {
                  "answerId": "like",
                  "minCount": 3
                }
              ]
            }
          ],
          "cardMap": [
            {
              "cardId": "red-wine",
              "text": "På röda viner bör smakklockorna visa minst 9 på alla värden och titta efter beskrivningar som svarta vinbär, mörka bär, ceder, lakrits och kakao."
            },
            {
              "cardId": "white-wine",
              "text": "På vita viner så hittar du dina favoriter bland de fylliga och smakrika. En klassik smakklockskombination är sötma 1, fyllighet 7 och fruktsyra 9. Gärna med fatkaraktär och gula äpplen, apelsin, nötter och tropisk frukt i beskrivningen."
            },
            {
              "cardId": "rose-wine",
              "text": "Fruktiga och smakrika roséviner med fyllighetsklockan på minst 5 är att föredra och jordgubbar, granatäpple, körsbär och citrus i sakbeskrivningen."
            },
            {
              "cardId": "sparkling-wine",
              "text": "På mousserande vin så är det viktigt att titta en extra gång på fyllighetsklockan som också ska vara minst 5, och smakbeskrivningen ska innehålla ord som gula äpplen, rostat bröd, persika samt olika typer av citrusfrukter."
            },
            {
              "cardId": "alcoholfree",
              "text": "Bland det alkoholfria så är det nog främst bland de olika musterna som du kan hitta dina favoriter. Framförallt bärmusterna har ofta hög fyllighet och stor smakrikedom samt att de kan finnas en känsla av strävhet. Aromerna har en hög koncentration av mörka bär."
            }
          ]
        },
        {
          "id": "SM",
          "headerText": "Mörka och röda bär, gröna och gula frukter, fatkaraktär och lagom mycket strävhet.\n\nDu gillar smakrika drycker men uppskattar också när det inte blir för fylligt och strävt.",
          "conditions": [
            {
              "rules": [
                {
                  "answerId": "like",
                  "minCount": 2,
                  "maxCount": 2
                },
                {
                  "answerId": "neutral",
                  "minCount": 1
                }
              ]
            }
          ],
          "cardMap": [
            {
              "cardId": "red-wine",
              "text": "De röda vinerna kan ha smakklockor med alla värdena på 9, men titta även efter dem som har fyllighet och strävhet som ligger mellan 7-8. Smakbeskrivningarna kan innehålla både mörka och röda bär såsom björnbär, svarta vinbär, körsbär, hallon och fattoner av choklad och olika kryddor."
            },
            {
              "cardId": "white-wine",
              "text": "Bland de vita vinerna så finns favoriterna bland de viner där fyllighetsklockan ligger på 4-6, frukt aromer såsom gula äpplen, päron, honungsmelon och olika citrus frukter kan kompletteras med fattoner såsom vanilj, nötter och smör."
            },
            {
              "cardId": "rose-wine",
              "text": "Du föredrar de fruktiga och smakrika rosévinerna, dels deras fyllighet och smakrikedom passar dig bra. Fyllighetsklockan kan ligga på mellan 4-5 och aromer som hallon, jordgubbar och apelsin är att föredra."
            },
            {
              "cardId": "sparkling-wine",
              "text": "Mousserande får gärna vara lite fylligare, 4-5 är ett bra riktvärde på fyllighetsklockan. Gula äpplen, päron, citron eller lime får gärna kompletteras med rostad bröd eller kex."
            },
            {
              "cardId": "alcoholfree",
              "text": "Ett stort antal drycker att välja på när det kommer till alkoholfritt. Du uppskattar både de fylliga bärmusterna som kan vara lite sträva och har aromer av mörka bär. Men titta också bland de andra musterna och de alkoholfria vinerna. Gärna med fyllighetsklockan på minst klockan 5."
            }
          ]
        },
        {
          "id": "M",
          "headerText": "Mörka och röda bär, gröna och gula frukter, fat och lagom mycket strävhet.\n\nLagom är bäst och medelfylliga drycker med strävhet och syra som inte sticker ut för mycket är något som du uppfattar som positivt.",
          "conditions": [
            {
              "rules": [
                {
                  "answerId": "neutral",
                  "minCount": 3
                }
              ]
            },
            {
              "rules": [
                {
                  "answerId": "like",
                  "minCount": 2,
                  "maxCount": 2
                },
                {
                  "answerId": "dislike",
                  "minCount": 2,
                  "maxCount": 2
                }
              ]
            }
          ],
          "cardMap": [
            {
              "cardId": "red-wine",
              "text": "På röda viner så titta efter fyllighets- och strävhetsklocka med värdet 6-8. Smak beskrivningen kan innehålla både mörka och röda bär men även fattoner såsom choklad och kanel."
            },
            {
              "cardId": "white-wine",
              "text": "På vita viner så är det främst fyllighetsklockan som styr, 4-5 är värden som du kommer uppskatta, följt av aromer som till exempel gröna äpplen, persika, honungsmelon och olika citrus frukter."
            },
            {
              "cardId": "rose-wine",
              "text": "Du kommer kunna uppskatta både fruktiga och smakrika men även friska och bäriga roséviner, men se även här till att fyllighetsklockan ligger på 4-5."
            },
            {
              "cardId": "sparkling-wine",
              "text": "Mousserande med fruktiga aromer såsom gula äpplen, päron, melon, citrus och kex kommer falla dig i smaken. Se till att fyllighetsklockan återigen håller sig på 4-5."
            },
            {
              "cardId": "alcoholfree",
              "text": "Bland det alkoholfria finns ett stort spann av drycker att välja bland. Alltifrån olika typer av must, men även alkoholfritt vitt och rött vin bland annat. Titta efter de drycker som har en fyllighetsklocka på 4-6. Sötman kan också vara bra att ha koll på då den klockan inte ska vara för hög, men upp till en 6:a är inga problem."
            }
          ]
        },
        {
          "id": "ML",
          "headerText": "Röda bär, mörka bär, gröna och gula frukter, viss strävhet är inte fel men inte för mycket.\n\nDu drar lite mer åt det lättare hållet. Drycker med inte allt för mycket fyllighet och strävhet passar dig.",
          "conditions": [
            {
              "rules": [
                {
                  "answerId": "neutral",
                  "minCount": 2
                },
                {
                  "answerId": "dislike",
                  "minCount": 1
                }
              ]
            },
            {
              "rules": [
                {
                  "answerId": "dislike",
                  "minCount": 2
                },
                {
                  "answerId": "neutral",
                  "minCount": 1
                }
              ]
            }
          ],
          "cardMap": [
            {
              "cardId": "red-wine",
              "text": "Röda viner som är mer åt det röd fruktiga hållet än mörka bär passar dig. Fylligheten får gärna vara mellan 6 och 7, kan finnas inslag av fat men inte ett måste."
            },
            {
              "cardId": "white-wine",
              "text": "Vita viner som är främst fruktiga och upplevs mer åt det lättare håller är ett bra val. 4-5 på fyllighetsklockan och gröna äpplen, ananas, päron, honungsmelon och citrus är saker att titta efter."
            },
            {
              "cardId": "rose-wine",
              "text": "Fokusera på de friska och bäriga rosévinerna, men en lite lättare fruktig och smakrik rosé kan passa.\nSmultron, hallon, körsbär och citrusfrukter av olika slag."
            },
            {
              "cardId": "sparkling-wine",
              "text": "Mousserande vin som är mer åt det fruktiga och lättare hållet är något för dig. Fyllighetsklocka runt 4, päron, äpple, honung, lime och citron är vanliga aromord för dessa viner."
            },
            {
              "cardId": "alcoholfree",
              "text": "Bland det alkoholfria så kan du med fördel titta bland både muster och det alkoholfria vita och mousserande vinerna som har en fyllighet mellan 3-5 på smakklockan. Då du både uppskattar lite lättare drycker men även kan tänka dig drycker som är lite fylligare."
            }
          ]
        },
        {
          "id": "L",
          "headerText": "Röda bär, gröna frukter, färska örter och inte så strävt.\n\nLätta drycker med en låg känsla av strävhet i munnen är något du uppskattar.",
          "conditions": [
            {
              "rules": [
                {
                  "answerId": "dislike",
                  "minCount": 3
                }
              ]
            }
          ],
          "cardMap": [
            {
              "cardId": "red-wine",
              "text": "De röda vinerna ska inte vara särskilt sträva, lite fat är inga problem men fokusera på att hitta viner med mycket röda bär såsom körsbär, hallon och jordgubbar. Smakklockarna kan gärna ha låga värden på både fyllighet och strävhet, 4-6 är värden som passar dig."
            },
            {
              "cardId": "white-wine",
              "text": "De vita vinerna ska vara lätta, smakklockan på fylligheten bör ligga på 3-4, gröna äpplen, färska örter samt citron och lime kommer falla dig i smaken."
            },
            {
              "cardId": "rose-wine",
              "text": "Friska och bäriga rosér med sin låga fyllighet och uppfriskande syra samt aromer av smultron, citrusfrukter och färska örter bör falla dig i smaken."
            },
            {
              "cardId": "sparkling-wine",
              "text": "Mousserande viner med smakbeskrivning som innehåller bland annat gröna äpplen, päron och lime med låg fyllighetsklocka, gärna 3-4, kommer passa dig bra."
            },
            {
              "cardId": "alcoholfree",
              "text": "Dina alkoholfria favoriter återfinns främst bland de mousserande och de vita vinerna. De som är lätta och torra med en liten frisk syrlighet samt aromer av gröna äpplen, färska örter och olika citrus frukter. Fyllighetsklockan bör ligga på max 4 och sötmaklockan max 3."
            }
          ]
        }
      ],
      "cards": [
        {
          "id": "red-wine",
          "title": "Rött vin",
          "actionTitle": "Hitta röda viner",
          "commonFilters": [
            {
              "name": "CategoryLevel1",
              "value": "Vin"
            },
            {
              "name": "CategoryLevel2",
              "value": "Rött"
            }
          ],
          "filterMaps": [
            {
              "questionId": "coffee",
              "answerId": "like",
              "filters": [
                {
                  "name": "TasteClockRoughness",
                  "displayName": "Strävhet",
                  "type": "tasteClock",
                  "lowerBound": 9,
                  "upperBound": 12
                }
              ]
            },
            {
              "questionId": "coffee",
              "answerId": "neutral",
              "filters": [
                {
                  "name": "TasteClockRoughness",
                  "displayName": "Strävhet",
                  "type": "tasteClock",
                  "lowerBound": 5,
                  "upperBound": 9
                }
              ]
            },
            {
              "questionId": "coffee",
              "answerId": "dislike",
              "filters": [
                {
                  "name": "TasteClockRoughness",
                  "displayName": "Strävhet",
                  "type": "tasteClock",
                  "lowerBound": 0,
                  "upperBound": 5
                }
              ]
            },
            {
              "questionId": "lemon",
              "answerId": "like",
              "filters": [
                {
                  "name": "TasteClockFruitacid",
                  "displayName": "Fruktsyra",
                  "type": "tasteClock",
                  "lowerBound": 9,
                  "upperBound": 12
                }
              ]
            },
            {
              "questionId": "lemon",
              "answerId": "neutral",
              "filters": [
                {
                  "name": "TasteClockFruitacid",
                  "displayName": "Fruktsyra",
                  "type": "tasteClock",
                  "lowerBound": 8,
                  "upperBound": 9
                }
              ]
            },
            {
              "questionId": "lemon",
              "answerId": "dislike",
              "filters": [
                {
                  "name": "TasteClockFruitacid",
                  "displayName": "Fruktsyra",
                  "type": "tasteClock",
                  "lowerBound": 0,
                  "upperBound": 8
                }
              ]
            },
            {
              "questionId": "bearnaise",
              "answerId": "like",
              "filters": [
                {
                  "name": "TasteClockBody",
                  "displayName": "Fyllighet",
                  "type": "tasteClock",
                  "lowerBound": 8,
                  "upperBound": 12
                }
              ]
            },
            {
              "questionId": "bearnaise",
              "answerId": "neutral",
              "filters": [
                {
                  "name": "TasteClockBody",
                  "displayName": "Fyllighet",
                  "type": "tasteClock",
                  "lowerBound": 6,
                  "upperBound": 8
                }
              ]
            },
            {
              "questionId": "bearnaise",
              "answerId": "dislike",
              "filters": [
                {
                  "name": "TasteClockBody",
                  "displayName": "Fyllighet",
                  "type": "tasteClock",
                  "lowerBound": 0,
                  "upperBound": 6
                }
              ]
            }
          ],
          "filterOverrides": [
            {
              "conditions": [
                {
                  "type": "answer",
                  "questionId": "bearnaise",
                  "answerId": "like"
                },
                {
                  "type": "answer",
                  "questionId": "coffee",
                  "answerId": "dislike"
                }
              ],
              "replacements": [
                {
                  "type": "answer",
                  "questionId": "coffee",
                  "answerId": "neutral"
                }
              ]
            }
          ]
        },
        {
          "id": "white-wine",
          "title": "Vitt vin",
          "actionTitle": "Hitta vita viner",
          "commonFilters": [
            {
              "name": "CategoryLevel1",
              "value": "Vin"
            },
            {
              "name": "CategoryLevel2",
              "value": "Vitt"
            }
          ],
          "filterMaps": [
            {
              "questionId": "lemon",
              "answerId": "like",
              "filters": [
                {
                  "name": "TasteClockFruitacid",
                  "displayName": "Fruktsyra",
                  "type": "tasteClock",
                  "lowerBound": 9,
                  "upperBound": 12
                }
              ]
            },
            {
              "questionId": "lemon",
              "answerId": "neutral",
              "filters": [
                {
                  "name": "TasteClockFruitacid",
                  "displayName": "Fruktsyra",
                  "type": "tasteClock",
                  "lowerBound": 8,
                  "upperBound": 9
                }
              ]
            },
            {
              "questionId": "lemon",
              "answerId": "dislike",
              "filters": [
                {
                  "name": "TasteClockFruitacid",
                  "displayName": "Fruktsyra",
                  "type": "tasteClock",
                  "lowerBound": 0,
                  "upperBound": 8
                }
              ]
            },
            {
              "questionId": "bearnaise",
              "answerId": "like",
              "filters": [
                {
                  "name": "TasteClockBody",
                  "displayName": "Fyllighet",
                  "type": "tasteClock",
                  "lowerBound": 4,
                  "upperBound": 12
                }
              ]
            },
            {
              "questionId": "bearnaise",
              "answerId": "neutral",
              "filters": [
                {
                  "name": "TasteClockBody",
                  "displayName": "Fyllighet",
                  "type": "tasteClock",
                  "lowerBound": 3,
                  "upperBound": 4
                }
              ]
            },
            {
              "questionId": "bearnaise",
              "answerId": "dislike",
              "filters": [
                {
                  "name": "TasteClockBody",
                  "displayName": "Fyllighet",
                  "type": "tasteClock",
                  "lowerBound": 0,
                  "upperBound": 3
                }
              ]
            },
            {
              "questionId": "marshmallow",
              "answerId": "like",
              "filters": [
                {
                  "name": "TasteClockSweetness",
                  "displayName": "Sötma",
                  "type": "tasteClock",
                  "lowerBound": 5,
                  "upperBound": 12
                }
              ]
            },
            {
              "questionId": "marshmallow",
              "answerId": "neutral",
              "filters": [
                {
                  "name": "TasteClockSweetness",
                  "displayName": "Sötma",
                  "type": "tasteClock",
                  "lowerBound": 2,
                  "upperBound": 6
                }
              ]
            },
            {
              "questionId": "marshmallow",
              "answerId": "dislike",
              "filters": [
                {
                  "name": "TasteClockSweetness",
                  "displayName": "Sötma",
                  "type": "tasteClock",
                  "lowerBound": 0,
                  "upperBound": 2
                }
              ]
            }
          ]
        },
        {
          "id": "sparkling-wine",
          "title": "Mousserande vin",
          "actionTitle": "Hitta mousserande viner",
          "commonFilters": [
            {
              "name": "CategoryLevel1",
              "value": "Vin"
            },
            {
              "name": "CategoryLevel2",
              "value": "Mousserande"
            }
          ],
          "filterMaps": [
            {
              "questionId": "lemon",
              "answerId": "like",
              "filters": [
                {
                  "name": "TasteClockFruitacid",
                  "displayName": "Fruktsyra",
                  "type": "tasteClock",
                  "lowerBound": 9,
                  "upperBound": 12
                }
              ]
            },
            {
              "questionId": "lemon",
              "answerId": "neutral",
              "filters": [
                {
                  "name": "TasteClockFruitacid",
                  "displayName": "Fruktsyra",
                  "type": "tasteClock",
                  "lowerBound": 8,
                  "upperBound": 9
                }
              ]
            },
            {
              "questionId": "lemon",
              "answerId": "dislike",
              "filters": [
                {
                  "name": "TasteClockFruitacid",
                  "displayName": "Fruktsyra",
                  "type": "tasteClock",
                  "lowerBound": 0,
                  "upperBound": 8
                }
              ]
            },
            {
              "questionId": "bearnaise",
              "answerId": "like",
              "filters": [
                {
                  "name": "TasteClockBody",
                  "displayName": "Fyllighet",
                  "type": "tasteClock",
                  "lowerBound": 5,
                  "upperBound": 12
                }
              ]
            },
            {
              "questionId": "bearnaise",
              "answerId": "neutral",
              "filters": [
                {
                  "name": "TasteClockBody",
                  "displayName": "Fyllighet",
                  "type": "tasteClock",
                  "lowerBound": 4,
                  "upperBound": 5
                }
              ]
            },
            {
              "questionId": "bearnaise",
              "answerId": "dislike",
              "filters": [
                {
                  "name": "TasteClockBody",
                  "displayName": "Fyllighet",
                  "type": "tasteClock",
                  "lowerBound": 0,
                  "upperBound": 4
                }
              ]
            },
            {
              "questionId": "marshmallow",
              "answerId": "like",
              "filters": [
                {
                  "name": "TasteClockSweetness",
                  "displayName": "Sötma",
                  "type": "tasteClock",
                  "lowerBound": 5,
                  "upperBound": 12
                }
              ]
            },
            {
              "questionId": "marshmallow",
              "answerId": "neutral",
              "filters": [
                {
                  "name": "TasteClockSweetness",
                  "displayName": "Sötma",
                  "type": "tasteClock",
                  "lowerBound": 3,
                  "upperBound": 5
                }
              ]
            },
            {
              "questionId": "marshmallow",
              "answerId": "dislike",
              "filters": [
                {
                  "name": "TasteClockSweetness",
                  "displayName": "Sötma",
                  "type": "tasteClock",
                  "lowerBound": 0,
                  "upperBound": 3
                }
              ]
            }
          ]
        },
        {
          "id": "alcoholfree",
          "title": "Alkoholfritt",
          "actionTitle": "Tips på alkoholfritt",
          "commonFilters": [
            {
              "name": "CategoryLevel1",
              "value": "Alkoholfritt"
            }
          ],
          "filterMaps": [
            {
              "questionId": "lemon",
              "answerId": "like",
              "filters": [
                {
                  "name": "TasteClockFruitacid",
                  "displayName": "Fruktsyra",
                  "type": "tasteClock",
                  "lowerBound": 9,
                  "upperBound": 12
                }
              ]
            },
            {
              "questionId": "lemon",
              "answerId": "neutral",
              "filters": [
                {
                  "name": "TasteClockFruitacid",
                  "displayName": "Fruktsyra",
                  "type": "tasteClock",
                  "lowerBound": 8,
                  "upperBound": 10
                }
              ]
            },
            {
              "questionId": "lemon",
              "answerId": "dislike",
              "filters": [
                {
                  "name": "TasteClockFruitacid",
                  "displayName": "Fruktsyra",
                  "type": "tasteClock",
                  "lowerBound": 0,
                  "upperBound": 9
                }
              ]
            },
            {
              "questionId": "bearnaise",
              "answerId": "like",
              "filters": [
                {
                  "name": "TasteClockBody",
                  "displayName": "Fyllighet",
                  "type": "tasteClock",
                  "lowerBound": 5,
                  "upperBound": 12
                }
              ]
            },
            {
              "questionId": "bearnaise",
              "answerId": "neutral",
              "filters": [
                {
                  "name": "TasteClockBody",
                  "displayName": "Fyllighet",
                  "type": "tasteClock",
                  "lowerBound": 4,
                  "upperBound": 5
                }
              ]
            },
            {
              "questionId": "bearnaise",
              "answerId": "dislike",
              "filters": [
                {
                  "name": "TasteClockBody",
                  "displayName": "Fyllighet",
                  "type": "tasteClock",
                  "lowerBound": 0,
                  "upperBound": 5
                }
              ]
            }
          ]
        }
      ],
      "questions": [
        {
          "id": "coffee",
          "text": "Vad tycker du om smaken av svart kaffe?",
          "questionHighlight": "svart kaffe",
          "descriptionTitle": "Svart kaffe",
          "backgroundImage": "img_coffee",
          "descriptionText": "Svart kaffe är lite strävt och beskt. Gillar du svart kaffe är du förmodligen inte så känslig för besk öl eller lite strävhet i rött vin.",
          "answers": [
            {
              "id": "like",
              "title": "Gott"
            },
            {
              "id": "neutral",
              "title": "Helt okej"
            },
            {
              "id": "dislike",
              "title": "Gillar inte"
            }
          ]
        },
        {
          "id": "marshmallow",
          "text": "Vad tycker du om smaken av marshmallows?",
          "questionHighlight": "marshmallows",
          "descriptionTitle": "Marshmallows",
          "backgroundImage": "img_marshmallows",
          "descriptionText": "Marshmallows är söta. Gillar du sötsaker har du förmodligen inget emot lite sött i eftersmaken när du dricker vin. Du tycker nog om mjuka tanniner i rödvin (att det inte är så strävt på vanlig svenska) och att vitt vin kan ha en gnutta söt touch. Öl ska antagligen inte vara så besk. Hellre en ljus lager eller en veteöl än en IPA. Du är kanske inte heller främmande för söta cider och läskliknande blanddrycker.",
          "answers": [
            {
              "id": "like",
              "title": "Gott"
            },
            {
              "id": "neutral",
              "title": "Helt okej"
            },
            {
              "id": "dislike",
              "title": "Gillar inte"
            }
          ]
        },
        {
          "id": "lemon",
          "text": "Vad tycker du om smaken av citron?",
          "questionHighlight": "citron",
          "descriptionTitle": "Citron",
          "backgroundImage": "img_lemon",
          "descriptionText": "Citron är surt, men också friskt. Gillar du citron i mat, tycker du förmodligen om friska vita viner och kanske uppskattar du syrlig öl. Cider och läskliknande blanddrycker får gärna smaka äpple eller citrus.",
          "answers": [
            {
              "id": "like",
              "title": "Gott"
            },
            {
              "id": "neutral",
              "title": "Helt okej"
            },
            {
              "id": "dislike",
              "title": "Gillar inte"
            }
          ]
        },
        {
          "id": "bearnaise",
          "text": "Vad tycker du om smaken av bearnaise?",
          "questionHighlight": "bearnaise",
          "descriptionTitle": "Bearnaise",
          "backgroundImage": "img_sauce",
          "descriptionText": "Bearnaise är främst ett fylligt tillbehör till maten. Gillar du bearnaise så kommer du förmodligen att uppskatta drycker som också har hög fyllighet som främsta egenskap.",
          "answers": [
            {
              "id": "like",
              "title": "Gott"
            },
            {
              "id": "neutral",
              "title": "Helt okej"
            },
            {
              "id": "dislike",
              "title": "Gillar inte"
            }
          ]
        }
      ],
      "filterSortOrder": [
        "TasteClockRoughness",
        "TasteClockSweetness",
        "TasteClockFruitacid",
        "TasteClockBody",
        "SugarContentGramPer100ml",
        "ShouldHaveCasqueTaste"
      ]
    }
""".trimIndent()
